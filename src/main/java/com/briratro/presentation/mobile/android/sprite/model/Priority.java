/*
 * Orders priorities by integer code from NONE (0) to URGENT (3); fromValue scans the constants and
 * returns NONE for any other code, such as 4.
 */
package com.briratro.presentation.mobile.android.sprite.model;

public enum Priority {
	
	NONE(0), LOW(1), STANDARD(2), URGENT(3);
	
	private final int value;
	private Priority(int value) {
		this.value = value;
	}	

	public static Priority fromValue (int value) {
		for(Priority item: Priority.values()){
			if(item.getValue() == value){
				return item;
			}
		}
		return NONE;
	}
	
	public int getValue(){
		return this.value;
	}
}
