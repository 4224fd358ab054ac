package com.lorrotix.org.welcome.commands;

/**
 * Declares no members; Welcome registers no executor for it.
 */
public class HardMute
{
}
