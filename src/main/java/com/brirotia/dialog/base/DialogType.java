package com.brirotia.dialog.base;

/** Where a dialog shows. */
public enum DialogType {
    bottom
}
