/*
 * Serializable record of a violation type with an occurrence count, carrying either a severity or
 * a speeding flag. Equality and hashing cover only severity and type, so records that differ only
 * in count or speeding flag compare equal.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import java.io.Serializable;

public class Violation implements Serializable{

	
	private static final long serialVersionUID = 2021646135583476582L;
	private int count;
	private	String violationSeverity = "";
	private String violationType;
	private boolean isSpeedingViolation;
	
	public Violation(int count,String violationSeverity, String violationType) {		
		this.count = count;
		this.violationSeverity = violationSeverity;
		this.violationType = violationType;
		isSpeedingViolation = false;
	}
	
	/**
	 * Leaves severity at its initial empty value and marks the record as speeding.
	 */
	public Violation(int count, String violationType){
		this.count = count;
		this.violationType = violationType;
		isSpeedingViolation = true;
	}
	
	public int getCount() {
		return count;
	}

	@Override
	public int hashCode() {
		// Combines the fields as 31 * (31 + severity hash) + type hash, with a null field
		// contributing 0, matching the two fields equals compares.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((violationSeverity == null) ? 0 : violationSeverity.hashCode());
		result = prime * result
				+ ((violationType == null) ? 0 : violationType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Violation other = (Violation) obj;
		if (violationSeverity == null) {
			if (other.violationSeverity != null)
				return false;
		} else if (!violationSeverity.equals(other.violationSeverity))
			return false;
		if (violationType == null) {
			if (other.violationType != null)
				return false;
		} else if (!violationType.equals(other.violationType))
			return false;
		return true;
	}

	public String getViolationType() {
		return violationType;
	}

	public void setViolationType(String violationType) {
		this.violationType = violationType;
	}

	public String getViolationSeverity() {
		return violationSeverity;
	}

	public void setViolationSeverity(String violationSeverity) {
		this.violationSeverity = violationSeverity;
	}
	
	/**
	 * No upper bound is checked; past Integer.MAX_VALUE the count wraps to a negative value.
	 */
	public void increaseCounter(){
		this.count++;
	}
	
	public boolean isSpeedingViolation(){
		return isSpeedingViolation;
	}
}
