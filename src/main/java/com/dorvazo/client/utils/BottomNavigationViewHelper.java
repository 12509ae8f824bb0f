/*
 * Turns off the shifting layout of a BottomNavigationView by writing false into the menu view's
 * private mShiftingMode field through reflection, then re-applies each item's checked state.
 */
package com.dorvazo.client.utils;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {
	@SuppressLint("RestrictedApi")
	public static void disableShiftMode(BottomNavigationView navigationView) {
		// This cast runs outside the try block, so a first child of another type throws instead of
		// being caught.
		ViewGroup menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
		try {
			Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
			shiftingMode.setAccessible(true);
			shiftingMode.setBoolean(menuView, false);
			shiftingMode.setAccessible(false);
			for (int i = 0; i < menuView.getChildCount(); i++) {
				BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
				item.setChecked(item.getItemData().isChecked());
			}
		} catch (Exception e) {
			// If the field is not found or cannot be set, the error is only printed and the view
			// keeps its shifting mode.
			e.printStackTrace();
		}
	}
}
