package weather

import android.os.Parcel
import android.os.Parcelable
import app.homeitems.HomeItem2.WeatherContentNextButton
import app.homeitems.HomeItem2.WeatherContentPreviousButton
import app.homeitems.HomeItem2.WeatherTypeButton

/**
 * The weather tab of the notification and widget views (NotificationDisplayModel.weatherModel, read by
 * WidgetRemoteViews): the location, today's temperature, description, warning and icon, the forecasts,
 * and the refresh (frequency), previous and next buttons. Temperatures are display strings, as the
 * `%1$s°` string resources take them; an empty warning means none. Icons are keys of the bitmap cache.
 */
data class WeatherModel(
    val location: Location,
    val temperature: String,
    val description: String,
    val warning: String,
    val iconBitmapKey: String,
    val forecast: List<Forecast>,
    val refreshButton: WeatherTypeButton,
    val previousButton: WeatherContentPreviousButton,
    val nextButton: WeatherContentNextButton,
) : Parcelable {
    data class Location(val city: String, val region: String)

    data class Forecast(val day: String, val temperature: String, val iconBitmapKey: String, val isDaytime: Boolean)

    override fun describeContents(): Int = 0

    // The creator reads the fields back in this order; forecasts are written after their count.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(location.city)
        out.writeString(location.region)
        out.writeString(temperature)
        out.writeString(description)
        out.writeString(warning)
        out.writeString(iconBitmapKey)
        out.writeInt(forecast.size)
        forecast.forEach {
            out.writeString(it.day)
            out.writeString(it.temperature)
            out.writeString(it.iconBitmapKey)
            out.writeInt(if (it.isDaytime) 1 else 0)
        }
        refreshButton.writeToParcel(out, flags)
        previousButton.writeToParcel(out, flags)
        nextButton.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherModel> = WeatherModelCreator()
    }

    class WeatherModelCreator : Parcelable.Creator<WeatherModel> {
        override fun createFromParcel(parcel: Parcel): WeatherModel {
            val location = Location(city = parcel.readString()!!, region = parcel.readString()!!)
            val temperature = parcel.readString()!!
            val description = parcel.readString()!!
            val warning = parcel.readString()!!
            val iconBitmapKey = parcel.readString()!!
            val forecast = List(parcel.readInt()) {
                Forecast(
                    day = parcel.readString()!!,
                    temperature = parcel.readString()!!,
                    iconBitmapKey = parcel.readString()!!,
                    isDaytime = parcel.readInt() != 0,
                )
            }
            return WeatherModel(
                location = location,
                temperature = temperature,
                description = description,
                warning = warning,
                iconBitmapKey = iconBitmapKey,
                forecast = forecast,
                refreshButton = WeatherTypeButton.CREATOR.createFromParcel(parcel),
                previousButton = WeatherContentPreviousButton.CREATOR.createFromParcel(parcel),
                nextButton = WeatherContentNextButton.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<WeatherModel?> = arrayOfNulls(size)
    }
}
