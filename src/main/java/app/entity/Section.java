/*
 * Enum of three sections: apps, news and weather.
 */
package app.entity;

public enum Section {
	APPS(),
	
	NEWS(),
	
	WEATHER(),
}
