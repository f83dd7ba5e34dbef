/*
 * Holds a single private goal content string with no accessors.
 */
package com.mimeza.goalcountdown.home.countdown;

public class CountDown {
    private String goalContent;
}
