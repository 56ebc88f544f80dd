/*
 * Date checks and formatting helpers. String dates are parsed with a caller-supplied pattern, and
 * timestamps are milliseconds compared against the current clock. Formatters use the Spanish
 * (Mexico) locale, so day and month names come out in Spanish. Parse failures are logged and
 * turned into false rather than thrown.
 */
package com.pelnorel.helpers;

import android.text.format.DateUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateHelper {

    private static final Locale MX_LOCALE = new Locale("es", "MX");
    private static final String LOG_TAG = DateHelper.class.getSimpleName();
    private static final String INVALID_DATE_FORMAT_MSG = "Current expiration date has change his format! is not longer ";

    /**
     * True only when the parsed date is strictly before now. An unparseable string logs the
     * pattern and returns false, so bad input reads as not expired.
     */
    @Deprecated
    public static boolean isDateExpired(String dateToVerify, String dateFormat) {
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, MX_LOCALE);
            Date dateParsed = dateFormatter.parse(dateToVerify);
            return dateParsed.before(GregorianCalendar.getInstance().getTime());
        } catch (ParseException exception) {
            Log.e(LOG_TAG, INVALID_DATE_FORMAT_MSG + dateFormat, exception);
            return false;
        }
    }

    /**
     * True when now is strictly after the timestamp. At the exact same millisecond, both this and
     * isDateInTime return false.
     */
    public static boolean hasDateExpired(long timestamp) {
        Calendar dateToVerify = GregorianCalendar.getInstance();
        dateToVerify.setTimeInMillis(timestamp);
        Date currentDate = GregorianCalendar.getInstance().getTime();
        return currentDate.after(dateToVerify.getTime());
    }

    /**
     * Mirror of hasDateExpired: for a timestamp one second ahead of now, this returns true and
     * hasDateExpired returns false.
     */
    public static boolean isDateInTime(long timestamp) {
        Calendar dateToVerify = GregorianCalendar.getInstance();
        dateToVerify.setTimeInMillis(timestamp);
        Date currentDate = GregorianCalendar.getInstance().getTime();
        return currentDate.before(dateToVerify.getTime());
    }

    /**
     * DateUtils.isToday compares against the device's current day, so a parsed time anywhere
     * within today returns true.
     */
    public static boolean isExpirationDateToday(String dateToVerify, String dateFormat) {
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, MX_LOCALE);
            Date dateParsed = dateFormatter.parse(dateToVerify);
            return DateUtils.isToday(dateParsed.getTime());
        } catch (ParseException exception) {
            Log.e(LOG_TAG, INVALID_DATE_FORMAT_MSG + dateFormat, exception);
            return false;
        }
    }

    public static String formatTimestamp(long timestampToFormat, String format) {
        Calendar dateToFormat = GregorianCalendar.getInstance(MX_LOCALE);
        dateToFormat.setTimeInMillis(timestampToFormat);

        SimpleDateFormat dateFormatter = new SimpleDateFormat(format, MX_LOCALE);
        return dateFormatter.format(dateToFormat.getTime());
    }

    public static String formatDate(Date date) {
        // The pattern gives the full weekday name, the day number, the literal word de, the
        // abbreviated month and a four-digit year.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("EEEE d 'de' MMM, yyyy", MX_LOCALE);
        return dateFormatter.format(date);
    }

}
