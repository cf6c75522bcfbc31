/*
 * Holds one scorecard entry parsed from JSON: an entity id, sort index and value, label, currency
 * symbol and a list of metric entities. Gson maps each field from its annotated key, and the
 * getters only read them back.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Scorecard implements Serializable
{
	@SerializedName("scEntID")
	private int entityId;

	@SerializedName("sortInd")
	private int sortIndex;

	@SerializedName("sortVal")
	private double sortValue;

	@SerializedName("lab")
	private String label;

	@SerializedName("cSymbol")
	private String currencySymbol;

	/**
	 * Null, not empty, when the ents key is missing.
	 */
	@SerializedName("ents")
	private List<DashboardMetricEntity> entities;

	public int getEntityId()
	{
		return entityId;
	}

	public int getSortIndex()
	{
		return sortIndex;
	}

	public double getSortValue()
	{
		return sortValue;
	}

	public String getLabel()
	{
		return label;
	}

	public String getCurrencySymbol()
	{
		return currencySymbol;
	}

	public List<DashboardMetricEntity> getEntities()
	{
		return entities;
	}

	@Override
	public String toString()
	{
		// Prints entities through the list's toString, which calls each element's own toString.
		return "Scorecard{" + "entityId=" + entityId + ", sortIndex=" + sortIndex + ", sortValue=" + sortValue + ", label='" + label + '\'' + ", currencySymbol='" + currencySymbol + '\'' + ", entities=" + entities + '}';
	}
}
