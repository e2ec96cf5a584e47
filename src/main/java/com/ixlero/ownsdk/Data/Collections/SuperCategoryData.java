package com.ixlero.ownsdk.Data.Collections;

/**
 * Named by the events that carry it; no field of it is read yet.
 */
public class SuperCategoryData {
}
