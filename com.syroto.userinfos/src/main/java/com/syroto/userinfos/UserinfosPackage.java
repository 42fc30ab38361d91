package com.syroto.userinfos;

import com.syroto.userinfos.impl.UserinfosPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;

public interface UserinfosPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "userinfos";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.syroto.userinfos";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "userinfos";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	UserinfosPackage eINSTANCE = UserinfosPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.syroto.userinfos.impl.UserInfoImpl <em>User Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.userinfos.impl.UserInfoImpl
	 * @see com.syroto.userinfos.impl.UserinfosPackageImpl#getUserInfo()
	 * @generated
	 */
	int USER_INFO = 0;

	/**
	 * The feature id for the '<em><b>User Last Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_INFO__USER_LAST_NAME = 0;

	/**
	 * The feature id for the '<em><b>User First Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_INFO__USER_FIRST_NAME = 1;

	/**
	 * The feature id for the '<em><b>User Company Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_INFO__USER_COMPANY_NAME = 2;

	/**
	 * The feature id for the '<em><b>User Country</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_INFO__USER_COUNTRY = 3;

	/**
	 * The feature id for the '<em><b>User ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_INFO__USER_ID = 4;

	/**
	 * The number of structural features of the '<em>User Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_INFO_FEATURE_COUNT = 5;

	/**
	 * The operation id for the '<em>Load From Properties</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_INFO___LOAD_FROM_PROPERTIES = 0;

	/**
	 * The number of operations of the '<em>User Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int USER_INFO_OPERATION_COUNT = 1;

	/**
	 * Returns the meta object for class '{@link com.syroto.userinfos.UserInfo <em>User Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>User Info</em>'.
	 * @see com.syroto.userinfos.UserInfo
	 * @generated
	 */
	EClass getUserInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.userinfos.UserInfo#getUserLastName <em>User Last Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Last Name</em>'.
	 * @see com.syroto.userinfos.UserInfo#getUserLastName()
	 * @see #getUserInfo()
	 * @generated
	 */
	EAttribute getUserInfo_UserLastName();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.userinfos.UserInfo#getUserFirstName <em>User First Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User First Name</em>'.
	 * @see com.syroto.userinfos.UserInfo#getUserFirstName()
	 * @see #getUserInfo()
	 * @generated
	 */
	EAttribute getUserInfo_UserFirstName();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.userinfos.UserInfo#getUserCompanyName <em>User Company Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Company Name</em>'.
	 * @see com.syroto.userinfos.UserInfo#getUserCompanyName()
	 * @see #getUserInfo()
	 * @generated
	 */
	EAttribute getUserInfo_UserCompanyName();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.userinfos.UserInfo#getUserCountry <em>User Country</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Country</em>'.
	 * @see com.syroto.userinfos.UserInfo#getUserCountry()
	 * @see #getUserInfo()
	 * @generated
	 */
	EAttribute getUserInfo_UserCountry();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.userinfos.UserInfo#getUserID <em>User ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User ID</em>'.
	 * @see com.syroto.userinfos.UserInfo#getUserID()
	 * @see #getUserInfo()
	 * @generated
	 */
	EAttribute getUserInfo_UserID();

	/**
	 * Returns the meta object for the '{@link com.syroto.userinfos.UserInfo#loadFromProperties() <em>Load From Properties</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Load From Properties</em>' operation.
	 * @see com.syroto.userinfos.UserInfo#loadFromProperties()
	 * @generated
	 */
	EOperation getUserInfo__LoadFromProperties();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	UserinfosFactory getUserinfosFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.syroto.userinfos.impl.UserInfoImpl <em>User Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.userinfos.impl.UserInfoImpl
		 * @see com.syroto.userinfos.impl.UserinfosPackageImpl#getUserInfo()
		 * @generated
		 */
		EClass USER_INFO = eINSTANCE.getUserInfo();

		/**
		 * The meta object literal for the '<em><b>User Last Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute USER_INFO__USER_LAST_NAME = eINSTANCE.getUserInfo_UserLastName();

		/**
		 * The meta object literal for the '<em><b>User First Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute USER_INFO__USER_FIRST_NAME = eINSTANCE.getUserInfo_UserFirstName();

		/**
		 * The meta object literal for the '<em><b>User Company Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute USER_INFO__USER_COMPANY_NAME = eINSTANCE.getUserInfo_UserCompanyName();

		/**
		 * The meta object literal for the '<em><b>User Country</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute USER_INFO__USER_COUNTRY = eINSTANCE.getUserInfo_UserCountry();

		/**
		 * The meta object literal for the '<em><b>User ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute USER_INFO__USER_ID = eINSTANCE.getUserInfo_UserID();

		/**
		 * The meta object literal for the '<em><b>Load From Properties</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EOperation USER_INFO___LOAD_FROM_PROPERTIES = eINSTANCE.getUserInfo__LoadFromProperties();

	}

} //UserinfosPackage
