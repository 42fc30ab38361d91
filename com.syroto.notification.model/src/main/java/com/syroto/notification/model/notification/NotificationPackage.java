package com.syroto.notification.model.notification;

import com.syroto.notification.model.notification.impl.NotificationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.syroto.notification.model.notification.NotificationFactory
 * @model kind="package"
 * @generated
 */
public interface NotificationPackage extends EPackage {
	
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String	eNAME	= "notification";
	
	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String	eNS_URI	= "http://notification.syroto.com";
	
	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String	eNS_PREFIX	= "notification";
	
	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	NotificationPackage	eINSTANCE	= NotificationPackageImpl.init();
	
	/**
	 * The meta object id for the '{@link com.syroto.notification.model.notification.impl.NotificationManagerImpl <em>Manager</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.notification.model.notification.impl.NotificationManagerImpl
	 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getNotificationManager()
	 * @generated
	 */
	int	NOTIFICATION_MANAGER	= 0;
	
	/**
	 * The feature id for the '<em><b>Notifications</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION_MANAGER__NOTIFICATIONS	= 0;
	
	/**
	 * The number of structural features of the '<em>Manager</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION_MANAGER_FEATURE_COUNT	= 1;
	
	/**
	 * The meta object id for the '{@link com.syroto.notification.model.notification.impl.NotificationImpl <em>Notification</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.notification.model.notification.impl.NotificationImpl
	 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getNotification()
	 * @generated
	 */
	int	NOTIFICATION	= 1;
	
	/**
	 * The feature id for the '<em><b>Event Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION__EVENT_ID	= 0;
	
	/**
	 * The feature id for the '<em><b>Label</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION__LABEL	= 1;
	
	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION__DESCRIPTION	= 2;
	
	/**
	 * The feature id for the '<em><b>Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION__DATE	= 3;
	
	/**
	 * The feature id for the '<em><b>Timeout</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION__TIMEOUT	= 4;
	
	/**
	 * The feature id for the '<em><b>Unread</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION__UNREAD	= 5;
	
	/**
	 * The feature id for the '<em><b>Action</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION__ACTION	= 6;
	
	/**
	 * The feature id for the '<em><b>Image Descriptor</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION__IMAGE_DESCRIPTOR	= 7;
	
	/**
	 * The number of structural features of the '<em>Notification</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int	NOTIFICATION_FEATURE_COUNT	= 8;
	
	/**
	 * The meta object id for the '{@link com.syroto.notification.model.notification.Timeout <em>Timeout</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.notification.model.notification.Timeout
	 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getTimeout()
	 * @generated
	 */
	int	TIMEOUT	= 2;
	
	/**
	 * The meta object id for the '<em>Runnable</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Runnable
	 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getRunnable()
	 * @generated
	 */
	int	RUNNABLE	= 3;
	
	/**
	 * The meta object id for the '<em>Date</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.util.Date
	 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getDate()
	 * @generated
	 */
	int	DATE	= 4;
	
	/**
	 * The meta object id for the '<em>Image Descriptor</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.jface.resource.ImageDescriptor
	 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getImageDescriptor()
	 * @generated
	 */
	int	IMAGE_DESCRIPTOR	= 5;
	
	
	/**
	 * Returns the meta object for class '{@link com.syroto.notification.model.notification.NotificationManager <em>Manager</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Manager</em>'.
	 * @see com.syroto.notification.model.notification.NotificationManager
	 * @generated
	 */
	EClass getNotificationManager();
	
	/**
	 * Returns the meta object for the containment reference list '{@link com.syroto.notification.model.notification.NotificationManager#getNotifications <em>Notifications</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Notifications</em>'.
	 * @see com.syroto.notification.model.notification.NotificationManager#getNotifications()
	 * @see #getNotificationManager()
	 * @generated
	 */
	EReference getNotificationManager_Notifications();
	
	/**
	 * Returns the meta object for class '{@link com.syroto.notification.model.notification.Notification <em>Notification</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Notification</em>'.
	 * @see com.syroto.notification.model.notification.Notification
	 * @generated
	 */
	EClass getNotification();
	
	/**
	 * Returns the meta object for the attribute '{@link com.syroto.notification.model.notification.Notification#getEventId <em>Event Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Event Id</em>'.
	 * @see com.syroto.notification.model.notification.Notification#getEventId()
	 * @see #getNotification()
	 * @generated
	 */
	EAttribute getNotification_EventId();
	
	/**
	 * Returns the meta object for the attribute '{@link com.syroto.notification.model.notification.Notification#getLabel <em>Label</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Label</em>'.
	 * @see com.syroto.notification.model.notification.Notification#getLabel()
	 * @see #getNotification()
	 * @generated
	 */
	EAttribute getNotification_Label();
	
	/**
	 * Returns the meta object for the attribute '{@link com.syroto.notification.model.notification.Notification#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.syroto.notification.model.notification.Notification#getDescription()
	 * @see #getNotification()
	 * @generated
	 */
	EAttribute getNotification_Description();
	
	/**
	 * Returns the meta object for the attribute '{@link com.syroto.notification.model.notification.Notification#getDate <em>Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Date</em>'.
	 * @see com.syroto.notification.model.notification.Notification#getDate()
	 * @see #getNotification()
	 * @generated
	 */
	EAttribute getNotification_Date();
	
	/**
	 * Returns the meta object for the attribute '{@link com.syroto.notification.model.notification.Notification#getTimeout <em>Timeout</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Timeout</em>'.
	 * @see com.syroto.notification.model.notification.Notification#getTimeout()
	 * @see #getNotification()
	 * @generated
	 */
	EAttribute getNotification_Timeout();
	
	/**
	 * Returns the meta object for the attribute '{@link com.syroto.notification.model.notification.Notification#isUnread <em>Unread</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Unread</em>'.
	 * @see com.syroto.notification.model.notification.Notification#isUnread()
	 * @see #getNotification()
	 * @generated
	 */
	EAttribute getNotification_Unread();
	
	/**
	 * Returns the meta object for the attribute '{@link com.syroto.notification.model.notification.Notification#getAction <em>Action</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Action</em>'.
	 * @see com.syroto.notification.model.notification.Notification#getAction()
	 * @see #getNotification()
	 * @generated
	 */
	EAttribute getNotification_Action();
	
	/**
	 * Returns the meta object for the attribute '{@link com.syroto.notification.model.notification.Notification#getImageDescriptor <em>Image Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Image Descriptor</em>'.
	 * @see com.syroto.notification.model.notification.Notification#getImageDescriptor()
	 * @see #getNotification()
	 * @generated
	 */
	EAttribute getNotification_ImageDescriptor();
	
	/**
	 * Returns the meta object for enum '{@link com.syroto.notification.model.notification.Timeout <em>Timeout</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Timeout</em>'.
	 * @see com.syroto.notification.model.notification.Timeout
	 * @generated
	 */
	EEnum getTimeout();
	
	/**
	 * Returns the meta object for data type '{@link java.lang.Runnable <em>Runnable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Runnable</em>'.
	 * @see java.lang.Runnable
	 * @model instanceClass="java.lang.Runnable"
	 * @generated
	 */
	EDataType getRunnable();
	
	/**
	 * Returns the meta object for data type '{@link java.util.Date <em>Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Date</em>'.
	 * @see java.util.Date
	 * @model instanceClass="java.util.Date"
	 * @generated
	 */
	EDataType getDate();
	
	/**
	 * Returns the meta object for data type '{@link org.eclipse.jface.resource.ImageDescriptor <em>Image Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Image Descriptor</em>'.
	 * @see org.eclipse.jface.resource.ImageDescriptor
	 * @model instanceClass="org.eclipse.jface.resource.ImageDescriptor"
	 * @generated
	 */
	EDataType getImageDescriptor();
	
	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	NotificationFactory getNotificationFactory();
	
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
		 * The meta object literal for the '{@link com.syroto.notification.model.notification.impl.NotificationManagerImpl <em>Manager</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.notification.model.notification.impl.NotificationManagerImpl
		 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getNotificationManager()
		 * @generated
		 */
		EClass	NOTIFICATION_MANAGER	= eINSTANCE.getNotificationManager();
		
		/**
		 * The meta object literal for the '<em><b>Notifications</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference	NOTIFICATION_MANAGER__NOTIFICATIONS	= eINSTANCE.getNotificationManager_Notifications();
		
		/**
		 * The meta object literal for the '{@link com.syroto.notification.model.notification.impl.NotificationImpl <em>Notification</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.notification.model.notification.impl.NotificationImpl
		 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getNotification()
		 * @generated
		 */
		EClass	NOTIFICATION	= eINSTANCE.getNotification();
		
		/**
		 * The meta object literal for the '<em><b>Event Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	NOTIFICATION__EVENT_ID	= eINSTANCE.getNotification_EventId();
		
		/**
		 * The meta object literal for the '<em><b>Label</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	NOTIFICATION__LABEL	= eINSTANCE.getNotification_Label();
		
		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	NOTIFICATION__DESCRIPTION	= eINSTANCE.getNotification_Description();
		
		/**
		 * The meta object literal for the '<em><b>Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	NOTIFICATION__DATE	= eINSTANCE.getNotification_Date();
		
		/**
		 * The meta object literal for the '<em><b>Timeout</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	NOTIFICATION__TIMEOUT	= eINSTANCE.getNotification_Timeout();
		
		/**
		 * The meta object literal for the '<em><b>Unread</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	NOTIFICATION__UNREAD	= eINSTANCE.getNotification_Unread();
		
		/**
		 * The meta object literal for the '<em><b>Action</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	NOTIFICATION__ACTION	= eINSTANCE.getNotification_Action();
		
		/**
		 * The meta object literal for the '<em><b>Image Descriptor</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute	NOTIFICATION__IMAGE_DESCRIPTOR	= eINSTANCE.getNotification_ImageDescriptor();
		
		/**
		 * The meta object literal for the '{@link com.syroto.notification.model.notification.Timeout <em>Timeout</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.notification.model.notification.Timeout
		 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getTimeout()
		 * @generated
		 */
		EEnum	TIMEOUT	= eINSTANCE.getTimeout();
		
		/**
		 * The meta object literal for the '<em>Runnable</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.Runnable
		 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getRunnable()
		 * @generated
		 */
		EDataType	RUNNABLE	= eINSTANCE.getRunnable();
		
		/**
		 * The meta object literal for the '<em>Date</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.util.Date
		 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getDate()
		 * @generated
		 */
		EDataType	DATE	= eINSTANCE.getDate();
		
		/**
		 * The meta object literal for the '<em>Image Descriptor</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see org.eclipse.jface.resource.ImageDescriptor
		 * @see com.syroto.notification.model.notification.impl.NotificationPackageImpl#getImageDescriptor()
		 * @generated
		 */
		EDataType	IMAGE_DESCRIPTOR	= eINSTANCE.getImageDescriptor();
		
	}
	
} //NotificationPackage
