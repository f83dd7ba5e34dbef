/*
 * Process-wide static values; the result screen reads orderId to choose which result to fetch.
 */
package com.mimeza.goalcountdown.test;

public class Cons {
    public static String Category = "";
    public static boolean isFree = false;
    public static int pid = 0;
    public static int Tid = 0;
    public static int orderId = 0;
    public static String url = "";
}
