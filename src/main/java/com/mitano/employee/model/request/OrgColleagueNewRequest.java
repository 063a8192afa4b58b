/*
 * Holds a page number, a page size and search text in public fields set together.
 */
package com.mitano.employee.model.request;

public class OrgColleagueNewRequest {
	public int current;
	public int size;
	public String search;
	public OrgColleagueNewRequest(int current, int size, String search){
		this.current=current;
		this.size=size;
		this.search=search;
	}
}
