// Stand-in for the derez Astro library (outside code, served by no registry): hands on to the
// served SunriseSunsetCalculator for the official sunrise and sunset.
package derez.libs;

import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;
import com.luckycatlabs.sunrisesunset.dto.Location;
import java.util.Calendar;
import java.util.SimpleTimeZone;

public class Astro {
	/** Sunrise and sunset of that date and place, as "HH:mm" at tzOffset hours from UTC. */
	public String[] Sun(int day, int month, int year, double latitude, double longitude, double tzOffset) {
		SimpleTimeZone zone = new SimpleTimeZone((int) Math.round(tzOffset * 3600000), "offset");
		SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(new Location(latitude, longitude), zone);
		Calendar date = Calendar.getInstance(zone);
		date.clear();
		date.set(year, month - 1, day, 12, 0);
		return new String[] { calculator.getOfficialSunriseForDate(date), calculator.getOfficialSunsetForDate(date) };
	}
}
