/*
 * Fills a UserInfo from configuration/user.properties under the platform install folder, with an
 * empty string for each absent key. When no id is stored, a random UUID is used and saved back
 * unless loading the file failed.
 */
package com.syroto.userinfos.internal;

import com.syroto.userinfos.UserInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Properties;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;

public class DeleguateMethods {
	
	public static void loadFromProperties(UserInfo userInfo) {
		File propFile = null;
		
		try {
			URL url = Platform.getInstallLocation().getURL();
			url = FileLocator.toFileURL(url);
			// Removing the scheme turns the file URL into a path, e.g. file:/opt/app/ becomes
			// /opt/app/.
			final File platformFolder = new File(url.toExternalForm().replace("file:", ""));
			
			propFile = new File(platformFolder, "configuration/user.properties"); //$NON-NLS-1$
		} catch (IOException e) {
			Activator.HELPER.zlogger().logWarning(e);
			return;
		}
		
		final Properties userProps = new Properties();
		// Stays true when the file is absent, so a new file gets created; only a failed load sets
		// it false, which keeps an existing file from being overwritten with just the id.
		boolean readable = true;
		if(propFile.isFile()) {
			try (InputStream propFileStream = propFile.toURI().toURL().openStream()) {
				userProps.load(propFileStream);
			} catch (Exception e) {
				readable = false;
				Activator.HELPER.zlogger().logWarning(e);
			}
		}
		
		userInfo.setUserFirstName(userProps.getProperty("firstName", ""));
		userInfo.setUserLastName(userProps.getProperty("lastName", ""));
		userInfo.setUserCompanyName(userProps.getProperty("companyName", ""));
		userInfo.setUserCountry(userProps.getProperty("country", ""));
		
		userInfo.setUserID(userProps.getProperty("id", ""));
		// The id is generated once and saved so later runs reuse it. If saving fails, or the file
		// could not be read and is kept as it is, this run still uses the new id.
		if(userInfo.getUserID().isEmpty()) {
			final String userID = UUID.randomUUID().toString();
			
			userProps.setProperty("id", userID);
			
			if (readable) {
				// FileUtils.openOutputStream creates missing parent folders, so the configuration
				// folder need not exist yet.
				try (OutputStream out = FileUtils.openOutputStream(propFile)) {
					userProps.store(out, "");
				} catch (IOException e) {
					Activator.HELPER.zlogger().logWarning(e);
				}
			}
			
			userInfo.setUserID(userID);
		}
	}
}
