/*
 * Holds a user record's five string attributes as fields and exposes them both through typed
 * getters and setters and through the reflective eGet, eSet, eUnset and eIsSet, which dispatch on
 * the feature IDs in UserinfosPackage. Each setter stores the value and, when notification is
 * required, sends a SET notification with old and new values, so reflective writes notify like
 * direct ones. The single model operation runs through eInvoke and hands the object to
 * DeleguateMethods.
 */
package com.syroto.userinfos.impl;

import com.syroto.userinfos.UserInfo;
import com.syroto.userinfos.UserinfosPackage;
import com.syroto.userinfos.internal.DeleguateMethods;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class UserInfoImpl extends MinimalEObjectImpl.Container implements UserInfo  {
	/**
	 * Every attribute defaults to the empty string rather than null; eUnset restores these values,
	 * eIsSet compares against them, and they match the default literal given in
	 * UserinfosPackageImpl.
	 */
	protected static final String USER_LAST_NAME_EDEFAULT = "";
	protected String userLastName = USER_LAST_NAME_EDEFAULT;
	protected static final String USER_FIRST_NAME_EDEFAULT = "";
	protected String userFirstName = USER_FIRST_NAME_EDEFAULT;
	protected static final String USER_COMPANY_NAME_EDEFAULT = "";
	protected String userCompanyName = USER_COMPANY_NAME_EDEFAULT;
	protected static final String USER_COUNTRY_EDEFAULT = "";
	protected String userCountry = USER_COUNTRY_EDEFAULT;
	protected static final String USER_ID_EDEFAULT = "";
	protected String userID = USER_ID_EDEFAULT;

	protected UserInfoImpl() {
		super();
	}

	/**
	 * Reading Literals.USER_INFO forces UserinfosPackage.eINSTANCE, so the package is built and
	 * registered before this class is first resolved.
	 */
	@Override
	protected EClass eStaticClass() {
		return UserinfosPackage.Literals.USER_INFO;
	}

	public String getUserLastName() {
		return userLastName;
	}

	/**
	 * The old value is captured before the field changes so the notification can report both;
	 * there is no equality check, so setting the same value still notifies, and the other four
	 * setters follow this pattern.
	 */
	public void setUserLastName(String newUserLastName) {
		String oldUserLastName = userLastName;
		userLastName = newUserLastName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UserinfosPackage.USER_INFO__USER_LAST_NAME, oldUserLastName, userLastName));
		}
	}

	public String getUserFirstName() {
		return userFirstName;
	}

	public void setUserFirstName(String newUserFirstName) {
		String oldUserFirstName = userFirstName;
		userFirstName = newUserFirstName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UserinfosPackage.USER_INFO__USER_FIRST_NAME, oldUserFirstName, userFirstName));
		}
	}

	public String getUserCompanyName() {
		return userCompanyName;
	}

	public void setUserCompanyName(String newUserCompanyName) {
		String oldUserCompanyName = userCompanyName;
		userCompanyName = newUserCompanyName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UserinfosPackage.USER_INFO__USER_COMPANY_NAME, oldUserCompanyName, userCompanyName));
		}
	}

	public String getUserCountry() {
		return userCountry;
	}

	public void setUserCountry(String newUserCountry) {
		String oldUserCountry = userCountry;
		userCountry = newUserCountry;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UserinfosPackage.USER_INFO__USER_COUNTRY, oldUserCountry, userCountry));
		}
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String newUserID) {
		String oldUserID = userID;
		userID = newUserID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UserinfosPackage.USER_INFO__USER_ID, oldUserID, userID));
		}
	}

	public void loadFromProperties() {
		DeleguateMethods.loadFromProperties(this);
	}

	/**
	 * Feature IDs 0 to 4 map to the five getters; resolve and coreType do not matter for plain
	 * string attributes, and any other ID goes to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UserinfosPackage.USER_INFO__USER_LAST_NAME:
				return getUserLastName();
			case UserinfosPackage.USER_INFO__USER_FIRST_NAME:
				return getUserFirstName();
			case UserinfosPackage.USER_INFO__USER_COMPANY_NAME:
				return getUserCompanyName();
			case UserinfosPackage.USER_INFO__USER_COUNTRY:
				return getUserCountry();
			case UserinfosPackage.USER_INFO__USER_ID:
				return getUserID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast means a non-String value throws ClassCastException, while null passes and is
	 * stored; going through the setters keeps notifications consistent.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UserinfosPackage.USER_INFO__USER_LAST_NAME:
				setUserLastName((String)newValue);
				return;
			case UserinfosPackage.USER_INFO__USER_FIRST_NAME:
				setUserFirstName((String)newValue);
				return;
			case UserinfosPackage.USER_INFO__USER_COMPANY_NAME:
				setUserCompanyName((String)newValue);
				return;
			case UserinfosPackage.USER_INFO__USER_COUNTRY:
				setUserCountry((String)newValue);
				return;
			case UserinfosPackage.USER_INFO__USER_ID:
				setUserID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the empty-string default through the setter, so a listener sees a SET from
	 * the old value to "".
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UserinfosPackage.USER_INFO__USER_LAST_NAME:
				setUserLastName(USER_LAST_NAME_EDEFAULT);
				return;
			case UserinfosPackage.USER_INFO__USER_FIRST_NAME:
				setUserFirstName(USER_FIRST_NAME_EDEFAULT);
				return;
			case UserinfosPackage.USER_INFO__USER_COMPANY_NAME:
				setUserCompanyName(USER_COMPANY_NAME_EDEFAULT);
				return;
			case UserinfosPackage.USER_INFO__USER_COUNTRY:
				setUserCountry(USER_COUNTRY_EDEFAULT);
				return;
			case UserinfosPackage.USER_INFO__USER_ID:
				setUserID(USER_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Every default is non-null, so the null branch is never taken and a feature counts as set
	 * whenever its value differs from ""; for example null gives true and "" gives false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UserinfosPackage.USER_INFO__USER_LAST_NAME:
				return USER_LAST_NAME_EDEFAULT == null ? userLastName != null : !USER_LAST_NAME_EDEFAULT.equals(userLastName);
			case UserinfosPackage.USER_INFO__USER_FIRST_NAME:
				return USER_FIRST_NAME_EDEFAULT == null ? userFirstName != null : !USER_FIRST_NAME_EDEFAULT.equals(userFirstName);
			case UserinfosPackage.USER_INFO__USER_COMPANY_NAME:
				return USER_COMPANY_NAME_EDEFAULT == null ? userCompanyName != null : !USER_COMPANY_NAME_EDEFAULT.equals(userCompanyName);
			case UserinfosPackage.USER_INFO__USER_COUNTRY:
				return USER_COUNTRY_EDEFAULT == null ? userCountry != null : !USER_COUNTRY_EDEFAULT.equals(userCountry);
			case UserinfosPackage.USER_INFO__USER_ID:
				return USER_ID_EDEFAULT == null ? userID != null : !USER_ID_EDEFAULT.equals(userID);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Operation 0 runs loadFromProperties and returns null because the operation has no return
	 * type; arguments are ignored and other IDs go to the superclass.
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case UserinfosPackage.USER_INFO___LOAD_FROM_PROPERTIES:
				loadFromProperties();
				return null;
		}
		return super.eInvoke(operationID, arguments);
	}

	/**
	 * A proxy prints only the superclass form; otherwise the five values follow in feature order,
	 * with null fields shown as "null".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (userLastName: ");
		result.append(userLastName);
		result.append(", userFirstName: ");
		result.append(userFirstName);
		result.append(", userCompanyName: ");
		result.append(userCompanyName);
		result.append(", userCountry: ");
		result.append(userCountry);
		result.append(", userID: ");
		result.append(userID);
		result.append(')');
		return result.toString();
	}

} //UserInfoImpl
