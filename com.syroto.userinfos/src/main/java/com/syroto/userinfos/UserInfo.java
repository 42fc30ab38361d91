/*
 * Declares the user model type: five string attributes, each with a getter and setter, plus a
 * loadFromProperties operation that implementations supply.
 */
package com.syroto.userinfos;

import org.eclipse.emf.ecore.EObject;

public interface UserInfo extends EObject {
	
	String getUserLastName ();
	void setUserLastName(String userLastName);

	String getUserFirstName ();
	void setUserFirstName(String userFirstName);

	String getUserCompanyName ();
	void setUserCompanyName(String userCompanyName);

	String getUserCountry ();
	void setUserCountry(String userCountry);

	String getUserID ();
	void setUserID(String userID);

	void loadFromProperties();

}
