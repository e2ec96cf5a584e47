package com.ixlero.ownsdk.Data.Order;

/**
 * Named by the events that carry it; no field of it is read yet.
 */
public class OrderData {
}
