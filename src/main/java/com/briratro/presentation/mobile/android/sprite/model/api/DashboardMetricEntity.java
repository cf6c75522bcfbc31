/*
 * Carries one entity's dashboard metric values read from JSON, with @SerializedName mapping short
 * keys onto fields. It offers getters only, plus a multi-line toString for logging.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class DashboardMetricEntity implements Serializable{
	
	private static final long serialVersionUID = -8937006037534483923L;

	@SerializedName("entID")
	private int entityId;
	
	@SerializedName("entName")
	private String entityName;
	
	@SerializedName("entType")
	private int entityType;
	
	/**
	 * Boxed Doubles in JSON order; getEntityValues returns this list itself, so changes a caller
	 * makes show in this object.
	 */
	@SerializedName("entValues")
	private List<Double> entityValues;
	
	@SerializedName("entAtvDays")
	private int activeDays;
	
	/**
	 * Joda DateTime, which Gson reads only with a DateTime adapter registered.
	 */
	@SerializedName("trdTimeJson")
	private DateTime trendTime;
	
	@SerializedName("gugCount")
	private int gaugeCount;
	
	


	public int getEntityId() {
		return entityId;
	}




	public String getEntityName() {
		return entityName;
	}




	public int getEntityType() {
		return entityType;
	}




	public List<Double> getEntityValues() {
		return entityValues;
	}




	public int getActiveDays() {
		return activeDays;
	}

	
	


	public DateTime getTrendTime() {
		return trendTime;
	}




	public int getGaugeCount() {
		return gaugeCount;
	}




	/**
	 * Writes a header with the full class name and one labelled line per scalar field, then puts
	 * each entry of entityValues on its own line after "Values:", so [1.5, 2.0] adds the lines
	 * "1.5" and "2.0".
	 */
	@Override
	public String toString() {
		String lineSeparator = System.getProperty("line.separator");
		StringBuilder entity = new StringBuilder();
		entity.append(this.getClass().getName() + " {" + lineSeparator);
		entity.append(" Entity id: " + entityId + lineSeparator);
		entity.append(" Entity name: " + entityName + lineSeparator);
		entity.append(" Entity type: " + entityType + lineSeparator);
		entity.append(" Entity trend time: " + trendTime + lineSeparator);
		entity.append(" Entity guage count: " + gaugeCount + lineSeparator);
		entity.append(" Active Days: " + activeDays + lineSeparator);
		entity.append(" Values: "+lineSeparator);
		for(Double value: entityValues)
			entity.append(value + lineSeparator);
		
		return entity.toString();
	}


    
	
	

}
