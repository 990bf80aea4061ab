/*
 * Static helpers for Android screens: starting an activity with an optional bundle, checking
 * location and network state, making a six-digit code, turning month numbers into short names,
 * zero-padding day strings and showing toasts. The only shared state is the last toast shown,
 * which each new toast call cancels first.
 */
package com.aldario.np_safai.utility;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import java.security.SecureRandom;

public class Utilities {


	/**
	 * Holds the most recent toast so the next showToast call can cancel it, making messages
	 * replace each other instead of queueing.
	 */
	private static Toast sToast;

	public static void goToPage(Context context, Class page, Bundle bundle) {

		Intent i = new Intent(context, page);
		if (bundle != null) {
			// The whole bundle goes under the Intent.EXTRA_INTENT key, so the target activity must
			// read it with getBundleExtra using that key; with a null bundle no extra is added.
			i.putExtra(Intent.EXTRA_INTENT, bundle);
		}
		context.startActivity(i);
	}


	public static boolean isGpsEnabled(Context mContext) {

		LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

		// Counts either the GPS or the network location provider as enabled; a missing
		// LocationManager gives false.
		return locationManager != null
				&& (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}

	public static boolean checkNetworkConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo info = cm.getActiveNetworkInfo();
		System.out.println("wifi" + (wifi != null && wifi.isAvailable()));
		System.out.println("info" + info);


		// Wifi counts when merely available, even if it is not the connected network.
		boolean status = false;
		// Connected if the active network is up or wifi is available
		if ((info == null || !info.isConnected())
				&& (wifi == null || !wifi.isAvailable()))
			status = false;
		else
			status = true;

		if (status)
			return true;
		else
			return false;

	}

	public static String randomNumberGenerator() {

			char[] chars = "123456789".toCharArray();
			StringBuilder sb = new StringBuilder();
			SecureRandom random = new SecureRandom();
			// Builds six characters, each drawn from 1 to 9 with no zero, so the result is always
			// six digits long, for example "384917", out of 531441 possible codes.
			for (int i = 0; i < 6; i++)
			{
				char c = chars[random.nextInt(chars.length)];
				sb.append(c);
					}
					String output = sb.toString();
			return output;


		}

	public static String convertMonth(int monthType) {

		// Any value outside 1 to 12, such as 0 or 13, leaves this empty string as the result.
		String month = "";
		if (monthType == 1) {

			month = "Jan";
		} else if (monthType == 2) {

			month = "Feb";
		} else if (monthType == 3) {

			month = "Mar";
		} else if (monthType == 4) {

			month = "Apr";
		} else if (monthType == 5) {

			month = "May";
		} else if (monthType == 6) {

			month = "Jun";
		} else if (monthType == 7) {

			month = "July";
		} else if (monthType == 8) {

			month = "Aug";
		} else if (monthType == 9) {

			month = "Sep";
		} else if (monthType == 10) {

			month = "Oct";
		} else if (monthType == 11) {

			month = "Nov";
		} else if (monthType == 12) {

			month = "Dec";
		}

		return month;
	}



	public static String convertMonthtoText(int monthType) {

		// Uses the same 1 to 12 mapping as convertMonth, with an empty string for anything else.
		String month = "";
		if (monthType == 1) {

			month = "Jan";
		} else if (monthType == 2) {

			month = "Feb";
		} else if (monthType == 3) {

			month = "Mar";
		} else if (monthType == 4) {

			month = "Apr";
		} else if (monthType == 5) {

			month = "May";
		} else if (monthType == 6) {

			month = "Jun";
		} else if (monthType == 7) {

			month = "July";
		} else if (monthType == 8) {

			month = "Aug";
		} else if (monthType == 9) {

			month = "Sep";
		} else if (monthType == 10) {

			month = "Oct";
		} else if (monthType == 11) {

			month = "Nov";
		} else if (monthType == 12) {

			month = "Dec";
		}

		return month;
	}

	 // ======for Toast======
	public static void showToast(Context context, String message) {
		if (sToast != null) {
			sToast.cancel();
		}

		sToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		sToast.show();
	}

	public static String ConvertNumberIntoTwoDigit(String days) {
		String stringDays = days;

		// Only the exact strings "1" to "9" gain a leading zero; "10", "0" or "01" come back
		// unchanged, and a null argument throws NullPointerException here.
		if(days.equals("1")){
			stringDays="01";
		}else if(days.equals("2")){
			stringDays="02";
		}else if(days.equals("3")){
			stringDays="03";
		}else if(days.equals("4")){
			stringDays="04";
		}else if(days.equals("5")){
			stringDays="05";
		}else if(days.equals("6")){
			stringDays="06";
		}else if(days.equals("7")){
			stringDays="07";
		}else if(days.equals("8")){
			stringDays="08";
		}else if(days.equals("9")){
			stringDays="09";
		}

		return stringDays;
	}

}
