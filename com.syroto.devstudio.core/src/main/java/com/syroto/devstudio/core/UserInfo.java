/*
 * Reads the user's first name, last name, company and country from user.properties in the
 * configuration folder, once, when constructed. getInstance lazily creates one shared instance,
 * though the public constructor can also be called directly. If the folder cannot be resolved, the
 * file is absent or loading fails, the constructor returns early: set stays false and all four
 * fields stay null.
 */
package com.syroto.devstudio.core;

import com.syroto.commons.core.resource.PathManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * read the user information from the /configuration/user.properties file
 */
public class UserInfo {

	private static UserInfo instance;

	public static UserInfo getInstance() {
		if (instance == null) {
			instance = new UserInfo();
		}
		return instance;
	}

	private String firstName;
	private String lastName;
	private String companyName;
	private String country;
	/**
	 * True only once the file was loaded, which lets callers tell null fields (nothing read) from
	 * empty ones.
	 */
	private boolean set;

	public UserInfo() {
		File propFile = null;
		try {
			propFile = new File(PathManager.getConfigFolder(), "user.properties");
		} catch (IOException e) {
			OpenATIDEActivator.HELPER.zlogger().logWarning(e);
			return;
		}
		if (!propFile.isFile()) {
			return;
		}
		Properties userProps = new Properties();
		// The stream is opened through the file's URL, and try-with-resources closes it on both
		// success and failure.
		try (InputStream in = propFile.toURI().toURL().openStream()) {
			userProps.load(in);
		} catch (Exception e) {
			OpenATIDEActivator.HELPER.zlogger().logWarning(e);
			return;
		}
		set = true;
		// Each missing key becomes an empty string rather than null.
		firstName = userProps.getProperty("firstName", "");
		lastName = userProps.getProperty("lastName", "");
		companyName = userProps.getProperty("companyName", "");
		country = userProps.getProperty("country", "");
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCountry() {
		return country;
	}

	public boolean isSet() {
		return set;
	}
}
