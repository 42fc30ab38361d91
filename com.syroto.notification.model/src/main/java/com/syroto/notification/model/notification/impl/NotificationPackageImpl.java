package com.syroto.notification.model.notification.impl;

import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.NotificationFactory;
import com.syroto.notification.model.notification.NotificationManager;
import com.syroto.notification.model.notification.NotificationPackage;
import com.syroto.notification.model.notification.Timeout;

import java.util.Date;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Registers the notification meta-model (two classes, one enum, three data types) and builds it
 * once. Its feature getters depend on the order in which features are created.
 */
public class NotificationPackageImpl extends EPackageImpl implements NotificationPackage {
	private EClass notificationManagerEClass = null;

	private EClass notificationEClass = null;

	private EEnum timeoutEEnum = null;

	private EDataType runnableEDataType = null;

	private EDataType dateEDataType = null;

	private EDataType imageDescriptorEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.syroto.notification.model.notification.NotificationPackage#eNS_URI
	 * @see #init()
	 */
	private NotificationPackageImpl() {
		// The factory passed here is what getNotificationFactory() casts back, so it must be a
		// NotificationFactory.
		super(eNS_URI, NotificationFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, or returns the registered package if it has already been
	 * initialized.
	 * <p>The meta-model objects are created first and initialized afterwards.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static NotificationPackage init() {
		// After the first call, every call returns whatever is registered under eNS_URI, not
		// necessarily this class's instance.
		if (isInited) return (NotificationPackage)EPackage.Registry.INSTANCE.getEPackage(NotificationPackage.eNS_URI);

		// Obtain or create and register package
		NotificationPackageImpl theNotificationPackage = (NotificationPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof NotificationPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new NotificationPackageImpl());

		// Set before the contents are built, so a nested init() during creation gets the registry
		// entry instead of building a second package.
		isInited = true;

		// Create package meta-data objects
		theNotificationPackage.createPackageContents();

		// Initialize created meta-data
		theNotificationPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theNotificationPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(NotificationPackage.eNS_URI, theNotificationPackage);
		// The returned package is frozen, so its meta-data must not be changed after this point.
		return theNotificationPackage;
	}

	@Override
	public EClass getNotificationManager() {
		return notificationManagerEClass;
	}

	@Override
	public EReference getNotificationManager_Notifications() {
		// Index 0 is valid only while notifications is the sole feature created for the manager
		// class.
		return (EReference)notificationManagerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNotification() {
		return notificationEClass;
	}

	@Override
	public EAttribute getNotification_EventId() {
		// Feature indexes follow the createEAttribute order in createPackageContents: eventId 0,
		// label 1, description 2, date 3, timeout 4, unread 5, action 6, imageDescriptor 7.
		// Reordering those calls changes what each getter returns.
		return (EAttribute)notificationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNotification_Label() {
		return (EAttribute)notificationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNotification_Description() {
		return (EAttribute)notificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNotification_Date() {
		return (EAttribute)notificationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getNotification_Timeout() {
		return (EAttribute)notificationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getNotification_Unread() {
		return (EAttribute)notificationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getNotification_Action() {
		return (EAttribute)notificationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getNotification_ImageDescriptor() {
		return (EAttribute)notificationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EEnum getTimeout() {
		return timeoutEEnum;
	}

	@Override
	public EDataType getRunnable() {
		return runnableEDataType;
	}

	@Override
	public EDataType getDate() {
		return dateEDataType;
	}

	@Override
	public EDataType getImageDescriptor() {
		return imageDescriptorEDataType;
	}

	@Override
	public NotificationFactory getNotificationFactory() {
		return (NotificationFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Must run before initializePackageContents, which reads the fields set here. Later calls
		// return early.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		notificationManagerEClass = createEClass(NOTIFICATION_MANAGER);
		createEReference(notificationManagerEClass, NOTIFICATION_MANAGER__NOTIFICATIONS);

		// Keep this order in line with the index-based getters above.
		notificationEClass = createEClass(NOTIFICATION);
		createEAttribute(notificationEClass, NOTIFICATION__EVENT_ID);
		createEAttribute(notificationEClass, NOTIFICATION__LABEL);
		createEAttribute(notificationEClass, NOTIFICATION__DESCRIPTION);
		createEAttribute(notificationEClass, NOTIFICATION__DATE);
		createEAttribute(notificationEClass, NOTIFICATION__TIMEOUT);
		createEAttribute(notificationEClass, NOTIFICATION__UNREAD);
		createEAttribute(notificationEClass, NOTIFICATION__ACTION);
		createEAttribute(notificationEClass, NOTIFICATION__IMAGE_DESCRIPTOR);

		// Create enums
		timeoutEEnum = createEEnum(TIMEOUT);

		// Create data types
		runnableEDataType = createEDataType(RUNNABLE);
		// Only shells are created here. Instance classes are attached in
		// initializePackageContents.
		dateEDataType = createEDataType(DATE);
		imageDescriptorEDataType = createEDataType(IMAGE_DESCRIPTOR);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Later calls return early, so the annotations and resource are created only once.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(notificationManagerEClass, NotificationManager.class, "NotificationManager", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. Containment is composite, so a notification has at
		// most one manager, and the list holds no duplicates.
		initEReference(getNotificationManager_Notifications(), getNotification(), null, "notifications", null, 0, -1, NotificationManager.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(notificationEClass, Notification.class, "Notification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNotification_EventId(), ecorePackage.getEString(), "eventId", null, 0, 1, Notification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotification_Label(), ecorePackage.getEString(), "label", null, 0, 1, Notification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotification_Description(), ecorePackage.getEString(), "description", null, 0, 1, Notification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Date, timeout, action and imageDescriptor are typed by this package's own classifiers,
		// so those must already exist.
		initEAttribute(getNotification_Date(), this.getDate(), "date", null, 0, 1, Notification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotification_Timeout(), this.getTimeout(), "timeout", null, 0, 1, Notification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The literal "true" is the default, so a new notification starts unread.
		initEAttribute(getNotification_Unread(), ecorePackage.getEBoolean(), "unread", "true", 0, 1, Notification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotification_Action(), this.getRunnable(), "action", null, 0, 1, Notification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotification_ImageDescriptor(), this.getImageDescriptor(), "imageDescriptor", null, 0, 1, Notification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Only signatures are declared here, with no parameters and a single-valued result.
		addEOperation(notificationEClass, ecorePackage.getEBoolean(), "isEnabled", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(notificationEClass, ecorePackage.getEString(), "getCategoryLabel", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(timeoutEEnum, Timeout.class, "Timeout");
		// Literals are added in this order, which becomes their order in the enum.
		addEEnumLiteral(timeoutEEnum, Timeout.NO_TIMEOUT);
		addEEnumLiteral(timeoutEEnum, Timeout.SHORT);
		addEEnumLiteral(timeoutEEnum, Timeout.LONG);

		// Initialize data types
		initEDataType(runnableEDataType, Runnable.class, "Runnable", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dateEDataType, Date.class, "Date", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(imageDescriptorEDataType, ImageDescriptor.class, "ImageDescriptor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// CustomImplLocation
		createCustomImplLocationAnnotations();
	}

	/**
	 * Initializes the annotations for <b>CustomImplLocation</b>.
	 */
	protected void createCustomImplLocationAnnotations() {
		// The annotation source key. The array holds alternating detail keys and values.
		String source = "CustomImplLocation";
		addAnnotation
		  (this,
		   source,
		   new String[] {
			 "Package", "com.syroto.notification.model.delegate"
		   });
	}

} //NotificationPackageImpl
