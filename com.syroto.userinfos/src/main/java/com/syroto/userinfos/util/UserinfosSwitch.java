/*
 * EMF switch for the userinfos package that dispatches an EObject by classifier ID to
 * caseUserInfo, falling back to defaultCase when that returns null or the ID is not USER_INFO;
 * each case returns null unless a subclass overrides it.
 */
package com.syroto.userinfos.util;

import com.syroto.userinfos.UserInfo;
import com.syroto.userinfos.UserinfosPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class UserinfosSwitch<T> extends Switch<T> {
	protected static UserinfosPackage modelPackage;
	
	public UserinfosSwitch() {
		if (modelPackage == null) {
			modelPackage = UserinfosPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		
		return false;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case UserinfosPackage.USER_INFO: {
				UserInfo userInfo = (UserInfo)theEObject;
				T result = caseUserInfo(userInfo);
				// A null result means unhandled, so a UserInfo falls through to defaultCase, e.g.
				// the adapter factory's createEObjectAdapter.
				if (result == null) result = defaultCase(theEObject);
				
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseUserInfo(UserInfo object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}
}
