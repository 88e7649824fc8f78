/*
 * Wraps a service's answer. The code starts as SUCCESS, so a Resp made by build() or build(data)
 * reports success until setCode replaces it. The three-argument build sets a code and message, and
 * the four-argument build adds paging numbers to the data.
 */
package com.brilatra.brain.base.rpc;

import java.io.Serializable;

/**
 * A service's answer. Code "0000" is success, any other code comes with its message.
 */
public class Resp<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String SUCCESS = "0000";

	/**
	 * Defaults to SUCCESS, so a caller must set another code to report a failure.
	 */
	private String code = SUCCESS;

	private String message;

	private T data;

	private Integer pageNo;

	private Integer pageSize;

	private Integer total;

	public static <T> Resp<T> build() {
		return new Resp<>();
	}

	public static <T> Resp<T> build(T data) {
		Resp<T> resp = new Resp<>();
		resp.setData(data);
		return resp;
	}

	public static <T> Resp<T> build(Class<T> type, String code, String message) {
		Resp<T> resp = new Resp<>();
		resp.setCode(code);
		resp.setMessage(message);
		return resp;
	}

	/**
	 * Reuses build(data), so a paged answer keeps the SUCCESS code, and the three paging numbers
	 * are stored as given, nulls included.
	 */
	public static <T> Resp<T> build(Integer pageNo, Integer pageSize, Integer total, T data) {
		Resp<T> resp = build(data);
		resp.setPageNo(pageNo);
		resp.setPageSize(pageSize);
		resp.setTotal(total);
		return resp;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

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

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}
}
