/*
 * Builds and registers the runtime metadata for the user model: one class with five string
 * attributes and one operation. init creates or reuses the package, runs createPackageContents to
 * allocate the class and features in ID order, then initializePackageContents to name and type
 * them, and finally freezes the package and puts it in the global EPackage registry under its
 * namespace URI.
 */
package com.syroto.userinfos.impl;

import com.syroto.userinfos.UserInfo;
import com.syroto.userinfos.UserinfosFactory;
import com.syroto.userinfos.UserinfosPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class UserinfosPackageImpl extends EPackageImpl implements UserinfosPackage {
	private EClass userInfoEClass = null;

	/**
	 * Passing UserinfosFactory.eINSTANCE links the package to its factory, whose init prefers a
	 * factory already registered for the namespace URI.
	 */
	private UserinfosPackageImpl() {
		super(eNS_URI, UserinfosFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static UserinfosPackage init() {
		if (isInited) return (UserinfosPackage)EPackage.Registry.INSTANCE.getEPackage(UserinfosPackage.eNS_URI);

		// A package already registered under the namespace URI is reused only if it is this
		// implementation; otherwise a new instance is built.
		UserinfosPackageImpl theUserinfosPackage = (UserinfosPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof UserinfosPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new UserinfosPackageImpl());

		// Set before the contents are built so a nested call to init during construction takes the
		// early return instead of building again.
		isInited = true;

		theUserinfosPackage.createPackageContents();

		theUserinfosPackage.initializePackageContents();

		theUserinfosPackage.freeze();

		EPackage.Registry.INSTANCE.put(UserinfosPackage.eNS_URI, theUserinfosPackage);
		return theUserinfosPackage;
	}

	public EClass getUserInfo() {
		return userInfoEClass;
	}

	/**
	 * Index 0 here, and 1 to 4 below, rely on createPackageContents adding attributes in the same
	 * order as their feature IDs.
	 */
	public EAttribute getUserInfo_UserLastName() {
		return (EAttribute)userInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getUserInfo_UserFirstName() {
		return (EAttribute)userInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getUserInfo_UserCompanyName() {
		return (EAttribute)userInfoEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getUserInfo_UserCountry() {
		return (EAttribute)userInfoEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getUserInfo_UserID() {
		return (EAttribute)userInfoEClass.getEStructuralFeatures().get(4);
	}

	public EOperation getUserInfo__LoadFromProperties() {
		return userInfoEClass.getEOperations().get(0);
	}

	public UserinfosFactory getUserinfosFactory() {
		return (UserinfosFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		userInfoEClass = createEClass(USER_INFO);
		createEAttribute(userInfoEClass, USER_INFO__USER_LAST_NAME);
		createEAttribute(userInfoEClass, USER_INFO__USER_FIRST_NAME);
		createEAttribute(userInfoEClass, USER_INFO__USER_COMPANY_NAME);
		createEAttribute(userInfoEClass, USER_INFO__USER_COUNTRY);
		createEAttribute(userInfoEClass, USER_INFO__USER_ID);
		createEOperation(userInfoEClass, USER_INFO___LOAD_FROM_PROPERTIES);
	}

	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, because the getters it calls read userInfoEClass.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		initEClass(userInfoEClass, UserInfo.class, "UserInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each attribute is an optional single-valued EString with default "", not unsettable,
		// matching the field defaults in UserInfoImpl.
		initEAttribute(getUserInfo_UserLastName(), ecorePackage.getEString(), "userLastName", "", 0, 1, UserInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUserInfo_UserFirstName(), ecorePackage.getEString(), "userFirstName", "", 0, 1, UserInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUserInfo_UserCompanyName(), ecorePackage.getEString(), "userCompanyName", "", 0, 1, UserInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUserInfo_UserCountry(), ecorePackage.getEString(), "userCountry", "", 0, 1, UserInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUserInfo_UserID(), ecorePackage.getEString(), "userID", "", 0, 1, UserInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The null return type marks the operation as returning nothing, which is why eInvoke
		// returns null for it.
		initEOperation(getUserInfo__LoadFromProperties(), null, "loadFromProperties", 0, 1, IS_UNIQUE, IS_ORDERED);

		createResource(eNS_URI);
	}

} //UserinfosPackageImpl
