package com.syroto.exttools.core.tools.impl;

import com.syroto.exttools.core.tools.Tool;
import com.syroto.exttools.core.tools.ToolPack;
import com.syroto.exttools.core.tools.ToolsFactory;
import com.syroto.exttools.core.tools.ToolsManager;

import java.io.IOException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ToolsPackageImpl extends EPackageImpl {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String eNAME = "tools";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String eNS_URI = "http:///com.syroto.exttools.core.tools.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String eNS_PREFIX = "ExtTools";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final ToolsPackageImpl eINSTANCE = com.syroto.exttools.core.tools.impl.ToolsPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.syroto.exttools.core.tools.impl.ToolImpl <em>Tool</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.exttools.core.tools.impl.ToolImpl
	 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getTool()
	 * @generated
	 */
	public static final int TOOL = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__ID = 0;

	/**
	 * The feature id for the '<em><b>Args</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__ARGS = 1;

	/**
	 * The feature id for the '<em><b>Pack</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__PACK = 2;

	/**
	 * The feature id for the '<em><b>Internal Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__INTERNAL_PATH = 3;

	/**
	 * The feature id for the '<em><b>Detect From Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__DETECT_FROM_PATH = 4;

	/**
	 * The feature id for the '<em><b>Detect Candidates</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__DETECT_CANDIDATES = 5;

	/**
	 * The feature id for the '<em><b>Cached Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__CACHED_PATH = 6;

	/**
	 * The feature id for the '<em><b>Bundle ID</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__BUNDLE_ID = 7;

	/**
	 * The feature id for the '<em><b>Interpretor Extension</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL__INTERPRETOR_EXTENSION = 8;

	/**
	 * The number of structural features of the '<em>Tool</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.syroto.exttools.core.tools.impl.ToolsManagerImpl <em>Tools Manager</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.exttools.core.tools.impl.ToolsManagerImpl
	 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getToolsManager()
	 * @generated
	 */
	public static final int TOOLS_MANAGER = 1;

	/**
	 * The feature id for the '<em><b>Tools</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOLS_MANAGER__TOOLS = 0;

	/**
	 * The feature id for the '<em><b>Toolpacks</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOLS_MANAGER__TOOLPACKS = 1;

	/**
	 * The feature id for the '<em><b>Interpretors</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOLS_MANAGER__INTERPRETORS = 2;

	/**
	 * The number of structural features of the '<em>Tools Manager</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOLS_MANAGER_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.syroto.exttools.core.tools.impl.ToolPackImpl <em>Tool Pack</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.exttools.core.tools.impl.ToolPackImpl
	 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getToolPack()
	 * @generated
	 */
	public static final int TOOL_PACK = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL_PACK__ID = 0;

	/**
	 * The feature id for the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL_PACK__VERSION = 1;

	/**
	 * The feature id for the '<em><b>Tools</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL_PACK__TOOLS = 2;

	/**
	 * The feature id for the '<em><b>Label</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL_PACK__LABEL = 3;

	/**
	 * The number of structural features of the '<em>Tool Pack</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int TOOL_PACK_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em>IPath</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.core.runtime.IPath
	 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getIPath()
	 * @generated
	 */
	public static final int IPATH = 3;


	/**
	 * The meta object id for the '<em>Process Builder</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.ProcessBuilder
	 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getProcessBuilder()
	 * @generated
	 */
	public static final int PROCESS_BUILDER = 4;

	/**
	 * The meta object id for the '<em>Process</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.Process
	 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getProcess()
	 * @generated
	 */
	public static final int PROCESS = 5;

	/**
	 * The meta object id for the '<em>IO Exception</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.io.IOException
	 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getIOException()
	 * @generated
	 */
	public static final int IO_EXCEPTION = 6;


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass toolEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass toolsManagerEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass toolPackEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType iPathEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType processBuilderEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType processEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType ioExceptionEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ToolsPackageImpl() {
		super(eNS_URI, (EFactory)ToolsFactory.INSTANCE);
	}

	/**
	 * A boolean flag to know if the package is already initialized, if not a new instance of the class is created.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ToolsPackageImpl init() {
		if (isInited) return (ToolsPackageImpl)EPackage.Registry.INSTANCE.getEPackage(ToolsPackageImpl.eNS_URI);

		// Obtain or create and register package
		ToolsPackageImpl theToolsPackage = (ToolsPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ToolsPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ToolsPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theToolsPackage.createPackageContents();

		// Initialize created meta-data
		theToolsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theToolsPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theToolsPackage);
		return theToolsPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getTool() {
		return toolEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTool_Id() {
		return (EAttribute)toolEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTool_Args() {
		return (EAttribute)toolEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getTool_Pack() {
		return (EReference)toolEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTool_InternalPath() {
		return (EAttribute)toolEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTool_DetectFromPath() {
		return (EAttribute)toolEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTool_DetectCandidates() {
		return (EAttribute)toolEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTool_CachedPath() {
		return (EAttribute)toolEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTool_BundleID() {
		return (EAttribute)toolEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getTool_InterpretorExtension() {
		return (EAttribute)toolEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getToolsManager() {
		return toolsManagerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getToolsManager_Tools() {
		return (EAttribute)toolsManagerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getToolsManager_Toolpacks() {
		return (EAttribute)toolsManagerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getToolsManager_Interpretors() {
		return (EAttribute)toolsManagerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getToolPack() {
		return toolPackEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getToolPack_Id() {
		return (EAttribute)toolPackEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getToolPack_Version() {
		return (EAttribute)toolPackEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getToolPack_Tools() {
		return (EReference)toolPackEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getToolPack_Label() {
		return (EAttribute)toolPackEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIPath() {
		return iPathEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getProcessBuilder() {
		return processBuilderEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getProcess() {
		return processEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EDataType getIOException() {
		return ioExceptionEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ToolsFactory getToolsFactory() {
		return (ToolsFactory)getEFactoryInstance();
	}

	/**
	 * A boolean flag to know if the package is already created, if not the package is created.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		toolEClass = createEClass(TOOL);
		createEAttribute(toolEClass, TOOL__ID);
		createEAttribute(toolEClass, TOOL__ARGS);
		createEReference(toolEClass, TOOL__PACK);
		createEAttribute(toolEClass, TOOL__INTERNAL_PATH);
		createEAttribute(toolEClass, TOOL__DETECT_FROM_PATH);
		createEAttribute(toolEClass, TOOL__DETECT_CANDIDATES);
		createEAttribute(toolEClass, TOOL__CACHED_PATH);
		createEAttribute(toolEClass, TOOL__BUNDLE_ID);
		createEAttribute(toolEClass, TOOL__INTERPRETOR_EXTENSION);

		toolsManagerEClass = createEClass(TOOLS_MANAGER);
		createEAttribute(toolsManagerEClass, TOOLS_MANAGER__TOOLS);
		createEAttribute(toolsManagerEClass, TOOLS_MANAGER__TOOLPACKS);
		createEAttribute(toolsManagerEClass, TOOLS_MANAGER__INTERPRETORS);

		toolPackEClass = createEClass(TOOL_PACK);
		createEAttribute(toolPackEClass, TOOL_PACK__ID);
		createEAttribute(toolPackEClass, TOOL_PACK__VERSION);
		createEReference(toolPackEClass, TOOL_PACK__TOOLS);
		createEAttribute(toolPackEClass, TOOL_PACK__LABEL);

		// Create data types
		iPathEDataType = createEDataType(IPATH);
		processBuilderEDataType = createEDataType(PROCESS_BUILDER);
		processEDataType = createEDataType(PROCESS);
		ioExceptionEDataType = createEDataType(IO_EXCEPTION);
	}

	/**
	 * A boolean flag to know if the package is already initialized, if not the package is initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(toolEClass, Tool.class, "Tool", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTool_Id(), ecorePackage.getEString(), "id", null, 0, 1, Tool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTool_Args(), ecorePackage.getEString(), "args", null, 0, -1, Tool.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTool_Pack(), this.getToolPack(), this.getToolPack_Tools(), "pack", null, 0, 1, Tool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTool_InternalPath(), this.getIPath(), "internalPath", null, 0, 1, Tool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTool_DetectFromPath(), ecorePackage.getEBoolean(), "detectFromPath", null, 0, 1, Tool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTool_DetectCandidates(), ecorePackage.getEString(), "detectCandidates", null, 0, -1, Tool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTool_CachedPath(), this.getIPath(), "cachedPath", null, 0, 1, Tool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTool_BundleID(), ecorePackage.getEString(), "bundleID", null, 0, 1, Tool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTool_InterpretorExtension(), ecorePackage.getEString(), "interpretorExtension", null, 0, 1, Tool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		EOperation op = addEOperation(toolEClass, this.getIPath(), "getPath", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(toolEClass, this.getProcessBuilder(), "getProcessBuilder", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "args", 0, -1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(toolEClass, ecorePackage.getEInt(), "runAndWaitFor", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "args", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEException(op, this.getIOException());

		initEClass(toolsManagerEClass, ToolsManager.class, "ToolsManager", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		EGenericType g1 = createEGenericType(ecorePackage.getEMap());
		EGenericType g2 = createEGenericType(ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.getTool());
		g1.getETypeArguments().add(g2);
		initEAttribute(getToolsManager_Tools(), g1, "tools", null, 0, 1, ToolsManager.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.getToolPack());
		g1.getETypeArguments().add(g2);
		initEAttribute(getToolsManager_Toolpacks(), g1, "toolpacks", null, 0, 1, ToolsManager.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.getTool());
		g1.getETypeArguments().add(g2);
		initEAttribute(getToolsManager_Interpretors(), g1, "interpretors", null, 0, 1, ToolsManager.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		op = addEOperation(toolsManagerEClass, this.getTool(), "getTool", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "id", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(toolsManagerEClass, null, "clearCache", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(toolsManagerEClass, this.getTool(), "getInterpretor", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "extension", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(toolPackEClass, ToolPack.class, "ToolPack", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getToolPack_Id(), ecorePackage.getEString(), "id", null, 0, 1, ToolPack.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getToolPack_Version(), ecorePackage.getEString(), "version", null, 0, 1, ToolPack.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getToolPack_Tools(), this.getTool(), this.getTool_Pack(), "tools", null, 0, -1, ToolPack.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getToolPack_Label(), ecorePackage.getEString(), "label", null, 0, 1, ToolPack.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(toolPackEClass, ecorePackage.getEBoolean(), "isInstalled", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(toolPackEClass, this.getIPath(), "getPath", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(toolPackEClass, this.getIPath(), "getDefaultPath", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(toolPackEClass, this.getIPath(), "getUserDefinedPath", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Initialize data types
		initEDataType(iPathEDataType, IPath.class, "IPath", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(processBuilderEDataType, ProcessBuilder.class, "ProcessBuilder", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(processEDataType, Process.class, "Process", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(ioExceptionEDataType, IOException.class, "IOException", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public interface Literals {
		/**
		 * The meta object literal for the '{@link com.syroto.exttools.core.tools.impl.ToolImpl <em>Tool</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.exttools.core.tools.impl.ToolImpl
		 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getTool()
		 * @generated
		 */
		public static final EClass TOOL = eINSTANCE.getTool();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL__ID = eINSTANCE.getTool_Id();

		/**
		 * The meta object literal for the '<em><b>Args</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL__ARGS = eINSTANCE.getTool_Args();

		/**
		 * The meta object literal for the '<em><b>Pack</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EReference TOOL__PACK = eINSTANCE.getTool_Pack();

		/**
		 * The meta object literal for the '<em><b>Internal Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL__INTERNAL_PATH = eINSTANCE.getTool_InternalPath();

		/**
		 * The meta object literal for the '<em><b>Detect From Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL__DETECT_FROM_PATH = eINSTANCE.getTool_DetectFromPath();

		/**
		 * The meta object literal for the '<em><b>Detect Candidates</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL__DETECT_CANDIDATES = eINSTANCE.getTool_DetectCandidates();

		/**
		 * The meta object literal for the '<em><b>Cached Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL__CACHED_PATH = eINSTANCE.getTool_CachedPath();

		/**
		 * The meta object literal for the '<em><b>Bundle ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL__BUNDLE_ID = eINSTANCE.getTool_BundleID();

		/**
		 * The meta object literal for the '<em><b>Interpretor Extension</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL__INTERPRETOR_EXTENSION = eINSTANCE.getTool_InterpretorExtension();

		/**
		 * The meta object literal for the '{@link com.syroto.exttools.core.tools.impl.ToolsManagerImpl <em>Tools Manager</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.exttools.core.tools.impl.ToolsManagerImpl
		 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getToolsManager()
		 * @generated
		 */
		public static final EClass TOOLS_MANAGER = eINSTANCE.getToolsManager();

		/**
		 * The meta object literal for the '<em><b>Tools</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOLS_MANAGER__TOOLS = eINSTANCE.getToolsManager_Tools();

		/**
		 * The meta object literal for the '<em><b>Toolpacks</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOLS_MANAGER__TOOLPACKS = eINSTANCE.getToolsManager_Toolpacks();

		/**
		 * The meta object literal for the '<em><b>Interpretors</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOLS_MANAGER__INTERPRETORS = eINSTANCE.getToolsManager_Interpretors();

		/**
		 * The meta object literal for the '{@link com.syroto.exttools.core.tools.impl.ToolPackImpl <em>Tool Pack</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.exttools.core.tools.impl.ToolPackImpl
		 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getToolPack()
		 * @generated
		 */
		public static final EClass TOOL_PACK = eINSTANCE.getToolPack();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL_PACK__ID = eINSTANCE.getToolPack_Id();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL_PACK__VERSION = eINSTANCE.getToolPack_Version();

		/**
		 * The meta object literal for the '<em><b>Tools</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EReference TOOL_PACK__TOOLS = eINSTANCE.getToolPack_Tools();

		/**
		 * The meta object literal for the '<em><b>Label</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute TOOL_PACK__LABEL = eINSTANCE.getToolPack_Label();

		/**
		 * The meta object literal for the '<em>IPath</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see org.eclipse.core.runtime.IPath
		 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getIPath()
		 * @generated
		 */
		public static final EDataType IPATH = eINSTANCE.getIPath();

		/**
		 * The meta object literal for the '<em>Process Builder</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.ProcessBuilder
		 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getProcessBuilder()
		 * @generated
		 */
		public static final EDataType PROCESS_BUILDER = eINSTANCE.getProcessBuilder();

		/**
		 * The meta object literal for the '<em>Process</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.Process
		 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getProcess()
		 * @generated
		 */
		public static final EDataType PROCESS = eINSTANCE.getProcess();

		/**
		 * The meta object literal for the '<em>IO Exception</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.io.IOException
		 * @see com.syroto.exttools.core.tools.impl.ToolsPackageImpl#getIOException()
		 * @generated
		 */
		public static final EDataType IO_EXCEPTION = eINSTANCE.getIOException();

	}

} //ToolsPackageImpl
