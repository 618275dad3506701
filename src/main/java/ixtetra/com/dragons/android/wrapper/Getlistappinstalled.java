/*
 * Lists the package names of installed apps and starts an app by its package name. Both go through
 * the context held by Utils, so Utils.setContext must run first.
 */
package ixtetra.com.dragons.android.wrapper;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class Getlistappinstalled {

	   public static String[] myList;
	    
	    public static String[] Retrievelist() 
	    {
	        	PackageManager pm = Utils.getContext().getPackageManager();
	         
	        	List<ApplicationInfo> packages = pm.getInstalledApplications(0);

	        	// The array is rebuilt on each call and kept in the shared static myList, which
	        	// replaces earlier results.
	        	myList = new String[packages.size()];

	        	for (int i = 0; i < packages.size(); i++)
	             {
	                    ApplicationInfo packageInfo = packages.get(i);
                   
	                    myList[i] = new String(packageInfo.packageName);                    
		       } 
	
	        return myList;

	    }
	
	    
	    public static boolean LaunchApp(String pkg)
	    {
	    	boolean lunched = false;
	    	try 
	    	{
	    		PackageManager packageManager = Utils.getContext().getPackageManager();
	    	    // Any exception from the lookup or the start, including a null context, is caught
	    	    // and turns into a false result.
	    	    Intent i = packageManager.getLaunchIntentForPackage(pkg);
	    	    Utils.getContext().startActivity(i);
	             lunched = true;
	    	}
	    	catch (Exception e)
			{	
				// The package is not installed or cannot be launched
			}
	   	    
	    	return lunched;
	    }
}
