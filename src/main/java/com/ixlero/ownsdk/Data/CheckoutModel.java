package com.ixlero.ownsdk.Data;

/**
 * Named by the events that carry it; no field of it is read yet.
 */
public class CheckoutModel {
}
