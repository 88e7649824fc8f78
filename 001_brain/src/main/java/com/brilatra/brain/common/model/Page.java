package com.brilatra.brain.common.model;

/**
 * One page of a list: page 1 and 10 rows where the request gives none.
 */
public class Page {

	private int pageNo;

	private int pageSize;

	public Page(Integer pageNo, Integer pageSize) {
		this.pageNo = pageNo == null || pageNo < 1 ? 1 : pageNo;
		this.pageSize = pageSize == null || pageSize < 1 ? 10 : pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getOffset() {
		return (pageNo - 1) * pageSize;
	}
}
