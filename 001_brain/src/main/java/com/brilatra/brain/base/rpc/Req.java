/*
 * Carries one caller's request as a plain bean of private fields, each with a getter and setter
 * and no logic. T stands for the type of the business data, so a JSON reader that fills objects
 * through setters can build a Req around any data type.
 */
package com.brilatra.brain.base.rpc;

import java.io.Serializable;

/**
 * A caller's request: the business data, paging and sorting, the pending record it continues and
 * the display image of the form.
 */
public class Req<T> implements Serializable {

	/**
	 * This is the version id for Java serialization, and changing it makes instances serialized
	 * before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private T data;

	private Integer pageNo;

	private Integer pageSize;

	private String sortField;

	/**
	 * When passed to Platform.dbReadSet, only DESC, in any letter case, sorts descending, and any
	 * other value, null included, sorts ascending.
	 */
	private String sortType;

	private String pendingCode;

	private String pendingFrom;

	private String displayBuffer;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public String getSortField() {
		return sortField;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	public String getSortType() {
		return sortType;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	public String getPendingCode() {
		return pendingCode;
	}

	public void setPendingCode(String pendingCode) {
		this.pendingCode = pendingCode;
	}

	public String getPendingFrom() {
		return pendingFrom;
	}

	public void setPendingFrom(String pendingFrom) {
		this.pendingFrom = pendingFrom;
	}

	public String getDisplayBuffer() {
		return displayBuffer;
	}

	public void setDisplayBuffer(String displayBuffer) {
		this.displayBuffer = displayBuffer;
	}
}
