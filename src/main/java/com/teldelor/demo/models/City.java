/*
 * Holds a city that Gson parses from JSON, with a static parser for whole arrays and an ordering
 * by name and then by region.
 */
package com.teldelor.demo.models;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class City implements Comparable<City> {

	int id;
	String name;
	String region;

	City() {
	}

	/**
	 * Returns an empty list for null or empty input and for malformed JSON. In the malformed case
	 * the exception is only printed, so callers cannot tell a parse failure from a list with no
	 * cities.
	 */
	public static List<City> listFromJson(String json) {
		List<City> cities = new ArrayList<>();
		if (!TextUtils.isEmpty(json)) {
			Type type = new TypeToken<ArrayList<City>>(){}
				.getType();
			try {
				cities = new Gson().fromJson(json, type);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
		return cities;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRegion() {
		return region;
	}

	@Override
	public int compareTo(City other) {
		// When names match, region decides the order; for two cities named Springfield, region
		// Illinois sorts before Missouri. Both fields must be non-null, or this throws
		// NullPointerException.
		if (name.equals(other.name))
			return region.compareTo(other.region);
		return name.compareTo(other.name);
	}
}
