// Stand-in for haibin CalendarView (com.haibin.calendarview): one day of the calendar.
package com.haibin.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable, Comparable<Calendar> {
    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    /** The day a java.util.Calendar points at, seen from the grid of shownYear/shownMonth. */
    static Calendar of(java.util.Calendar date, int shownYear, int shownMonth) {
        int y = date.get(java.util.Calendar.YEAR);
        int m = date.get(java.util.Calendar.MONTH) + 1;
        return new Calendar(y, m, date.get(java.util.Calendar.DAY_OF_MONTH), y == shownYear && m == shownMonth);
    }

    public int getYear() {
        return year;
    }

    public int getDay() {
        return day;
    }

    /** Whether the day lies in the month the view shows (not a filler day of a neighbour month). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Local midnight at the start of the day. */
    public long getTimeInMillis() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date.getTimeInMillis();
    }

    private int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(key(), other.key());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }
}
