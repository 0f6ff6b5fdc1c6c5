package com.brirotia.dialog.expand.choosedate;

/** Which wheels a ChooseDateDialog shows. */
public enum DateType {
    year_month_day, year_month
}
