package com.mivitor.wlt.util;

/** Posted when the diary changed, so the map redraws its markers. */
public class Refshevent {
}
