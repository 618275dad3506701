/*
 * Lists installed package names and launches an app by package name, both through the context held
 * by Utils.
 */
package com.solsatra.android.wrapper;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class Getlistappinstalled {

	public static String[] myList;

	/**
	 * Rebuilds the shared myList on each call, with one package name per installed application in
	 * the order the package manager returns them.
	 */
	public static String[] Retrievelist() {
		PackageManager packageManager = Utils.getContext().getPackageManager();

		List<ApplicationInfo> applist = packageManager
				.getInstalledApplications(0);

		myList = new String[applist.size()];

		for (int i = 0; i < applist.size(); i++) {
			ApplicationInfo appinfo = applist.get(i);

			myList[i] = new String(appinfo.packageName);
		}

		return (myList);

	}

	public static boolean LaunchApp(String pack) {

		// Any exception while resolving or starting the app is caught, which leaves the result
		// false.
		boolean bRet = false;
		try {
			PackageManager manager = Utils.getContext().getPackageManager();

			Intent i = manager.getLaunchIntentForPackage(pack);

			Utils.getContext().startActivity(i);
			bRet = true;
		} catch (Exception e) {
		}
		return bRet;
	}

}
