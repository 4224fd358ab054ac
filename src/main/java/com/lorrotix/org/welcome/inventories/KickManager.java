package com.lorrotix.org.welcome.inventories;

/**
 * InventoryClick declares a field of this type and calls none of its members.
 */
public class KickManager
{
}
