package com.syroto.commons.ui.dialogs;

import com.syroto.commons.core.io.ZFileSize;
import com.syroto.commons.ui.CommonsUiActivator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.core.resources.IFile;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * A path combo with a history kept per extension set, file system and workspace browse buttons,
 * labels that show file properties and, in SAVE mode, an overwrite warning.
 */
public class ChooseFileComposite extends Composite {

	private final static String NO_FILE_PROP_VALUE = "<Resource does not exist>";
	/**
	 * Joins history entries into one preference string. On load, StringUtils.split treats each of
	 * these characters as a separator, so a path with '?' in it is split into pieces, and empty
	 * pieces are dropped.
	 */
	private final static String STRING_SEPARATOR_IN_PREFERENCES = "???"; 
	private final static String PREFERENCE_BUFFER_PREFIX = "TMChooseFileDialog.";
	
    private ComboViewer comboViewer;
    private String fileExtensions[] = null;
    // This buffer will contain the path that was used
	// to select a file. It is saved into the preference
	// store.
	// Note: 
	// - This preference is NOT 'exportable' for the moment.
	// - Thus, on each machine, the buffer content will be different.
	private final static int HISTORY_SIZE = 10;
    private LinkedList<String> buffer = null;
    private String defaultDirectory = null;
    private int mode;
    private Button fileSystemButton;
    private Button workspaceButton;
    /*
     * In some usages, we can specify the default filename to be set initially
     */
    private String defaultFilename;
	private boolean enableModifyListener = true;
	private Map<ModifyListener, ModifyListener> modifyListeners = new HashMap<ModifyListener, ModifyListener>();
	private List<IPropertyValueProvider> propertyProviders = new ArrayList<IPropertyValueProvider>();
	private Map<Label, IPropertyValueProvider> propertyLabels = new HashMap<Label, IPropertyValueProvider>();
	private Composite fileInfoComposite;
	private Composite warningOverwriteMessageComp;
	private IFile selectedExistingIFile;

    public ChooseFileComposite(final Composite parent, final String fileExtensions[], final String defaultDirectory, final String defaultFilename, final int mode) {
        super(parent, SWT.NONE);

        GridLayoutFactory.fillDefaults().applyTo(this);
        GridDataFactory
		.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true)
		.applyTo(this);
        // A null extension list becomes an empty array, so later code can read its length without
        // a null check.
        this.fileExtensions = fileExtensions == null? ArrayUtils.EMPTY_STRING_ARRAY : fileExtensions;
        this.mode = mode;
        this.defaultDirectory = defaultDirectory;
        this.defaultFilename = defaultFilename;
        // This buffer will contain the path that was used
    	// to select a file. It is saved into the preference
    	// store.
        loadBuffer();

        createContents();
    }

    public ChooseFileComposite(final Composite parent, final String fileExtensions[], final File defaultFile, final int mode) {
        this(parent, fileExtensions, defaultFile == null ? null : defaultFile.getParent(),
        		defaultFile == null ? null : defaultFile.getName(), mode);
    }

    /**
     * Load the buffer containing our recently used files from the preferences, discarding the
     * <code>defaultFilePath</code> in case it is already in the recently used files.
     * If the default file is not in the recently used file, this method does not save it, the dialog will
     * not forget about it.
     */
	private void loadBuffer() {
		String buffy = CommonsUiActivator.HELPER.getDefault().getPreferenceStore().getString(getPrefId());
		// An empty preference gives an empty array, so the history starts empty.
		String[] splitArray = StringUtils.split(buffy, STRING_SEPARATOR_IN_PREFERENCES);
		buffer = new LinkedList<String>(Arrays.asList(splitArray));
		/*
		 * When we provid a default filename AND a defaut path,
		 * we put the corresponding path in first place in the buffer
		 */
		String file = getDefaultFilePath();
		if (file != null) {
			// Remove, then addFirst, keeps the default path once and at the front. It is not
			// written back to the preferences here.
			buffer.remove(file);
			buffer.addFirst(file);
		}
	}

	private String getDefaultFilePath() {
		if ((defaultDirectory != null) && (defaultFilename != null)) {
			// Both parts are needed. The path is made absolute so that it compares equal to
			// history entries.
			return new File(defaultDirectory, defaultFilename).getAbsolutePath();
		} else {
			return null;
		}
	}

	private String getPrefId() {
		// The key depends on the extensions and their order: {"xml","txt"} gives
		// "TMChooseFileDialog.xml, txt", and no extensions give "TMChooseFileDialog.null".
		return PREFERENCE_BUFFER_PREFIX + ((fileExtensions == null || fileExtensions.length == 0) ? "null" : StringUtils.join(fileExtensions, ", "));
	}

    /**
     * Create widgets of the composite: a label + a combo + buttons (filesystem / workspace) + labels that
     * show the file information.
     */
    private void createContents() {
    	createWarningLabel();

    	createWorkspaceBrowseRow();
        
        createFileInfoComposite();
    }

	private void createWarningLabel() {
		// The warning exists only in SAVE mode. In other modes warningOverwriteMessageComp stays
		// null, and refreshFileInfo checks for that.
		if (SWT.SAVE == mode){
    		warningOverwriteMessageComp = new Composite(this, SWT.NONE);
    		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(warningOverwriteMessageComp);
			GridDataFactory
				.swtDefaults().align(SWT.FILL, SWT.TOP).grab(true, false)
				.applyTo(warningOverwriteMessageComp);
			warningOverwriteMessageComp.setFont(getFont());

			Label warningImage = new Label(warningOverwriteMessageComp, SWT.NONE);
			warningImage.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK));
			Label warningLabel = new Label(warningOverwriteMessageComp, SWT.WRAP);
    		warningLabel.setText("File already exists and will be overwritten");

    		// hide until we have to show
    		
    		warningOverwriteMessageComp.setVisible(false);
    	} 
	}

	private void createWorkspaceBrowseRow() {
		Composite panel = new Composite(this, SWT.NONE);
        // Four columns: the label, the combo and the two buttons.
        final GridLayout layout = new GridLayout(4, false);
        panel.setLayout(layout);
        panel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        panel.setFont(getFont());

        final Label label = new Label(panel, SWT.NONE);
        if (fileExtensions != null && fileExtensions.length > 0) {
        	label.setText(StringUtils.join(fileExtensions, ", ") + " file:");
        } else {
        	label.setText("File:");
        }

        comboViewer = new ComboViewer(panel, SWT.DROP_DOWN | SWT.BORDER | SWT.LEFT);
        comboViewer.getCombo().setFocus();
		GridDataFactory
			.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).hint(400, SWT.DEFAULT)
			.applyTo(comboViewer.getCombo());
        comboViewer.setContentProvider(new ArrayContentProvider());
        // Set the buffer as input
        comboViewer.setInput(buffer);
        // Load the default file into the widget
        loadDefaultFile();

        fileSystemButton = new Button(panel, SWT.PUSH);
        fileSystemButton.setText("Filesystem");
        setButtonLayoutData(fileSystemButton);
        // The cast works because setButtonLayoutData has just installed a GridData.
        GridData data = (GridData) fileSystemButton.getLayoutData();
        data.horizontalAlignment = SWT.TOP;
        fileSystemButton.setLayoutData(data);
        /*
         * When clicking this button, a file system browser is used
         */
        fileSystemButton.addSelectionListener(new SelectionAdapter() {

            @Override
			public void widgetSelected(final SelectionEvent e) {
            	FileDialog dialog = new FileDialog(getShell(), mode);
            	if (defaultFilename != null){
            		dialog.setFileName(defaultFilename);
            	}
            	if (fileExtensions != null && fileExtensions.length > 0) {
            		List<String> exts = new ArrayList<String>();
            		for (String s : fileExtensions) {
            			exts.add("*." + s);
            		}
            		// Two filters: all extensions together, for example {"xml","txt"} gives
            		// "*.xml;*.txt", then "*.*".
            		dialog.setFilterExtensions(new String[] {StringUtils.join(exts, ";"), "*.*"});
            	} else {
            		dialog.setFilterExtensions(new String[] {"*.*"});
            	}
            	dialog.setFilterPath(defaultDirectory);
            	// null when the dialog is cancelled, and the combo is then left unchanged.
            	String dir = dialog.open();
            	if (dir != null) {
            		dir = TextProcessor.process(dir);
        			// The extension is appended only with exactly one extension, in SAVE mode,
        			// when it is missing: "out" becomes "out.xml". The check is case-sensitive,
        			// unlike validate.
        			if (fileExtensions.length == 1) {
        				String fileExtension = fileExtensions[0];
        				if (fileExtension != null && !fileExtension.isEmpty() && mode == SWT.SAVE && !dir.endsWith("." + fileExtension)) {
        					dir = dir + "." + fileExtension;
        				}
        			}
            		// setText also stores the path in the history.
            		setText(dir);
            		refreshFileInfo();
            	}

            }
        });

        workspaceButton = new Button(panel, SWT.PUSH);
        workspaceButton.setText("Workspace");
        setButtonLayoutData(workspaceButton);
        data = (GridData) workspaceButton.getLayoutData();
        data.horizontalAlignment = SWT.TOP;
        workspaceButton.setLayoutData(data);
        /*
         * When clicking this button, a workspace browser is used
         */
        workspaceButton.addSelectionListener(new SelectionAdapter() {

            @Override
			public void widgetSelected(final SelectionEvent e) {
            	// OPEN picks an existing file. Any other mode creates a new one.
            	if(mode == SWT.OPEN) {
            		openWorkspaceExistingFileDialog();
            	} else {
            		openWokspaceNewFileDialog();
            	}
            }
        });
	}

	private void loadDefaultFile() {
    	String defaultFilePath = getDefaultFilePath();
    	if (defaultFilePath != null) {
    		comboViewer.setSelection(new StructuredSelection(defaultFilePath));
    	}
	}
    public void addModifyListener(final ModifyListener listener) {
		if (listener != null) {
			// Protect the listener call with the enableModifyListener flag
			ModifyListener listenerWrapper = new ModifyListener() {
				
				public void modifyText(ModifyEvent e) {
					if (enableModifyListener) {
						listener.modifyText(e);
					}
				}
			};
			comboViewer.getCombo().addModifyListener(listenerWrapper);
			// Put the wrapper in a map
			modifyListeners.put(listener, listenerWrapper);
        }
    }
    public void removeModifyListener(final ModifyListener listener) {
		ModifyListener listenerWrapper = modifyListeners.remove(listener);
		if (listenerWrapper != null) {
			comboViewer.getCombo().removeModifyListener(listenerWrapper);
		}
    }

    private void setButtonLayoutData(final Button workspaceButton) {
		GridDataFactory
			.swtDefaults().applyTo(workspaceButton);
	}

    /**
     * Behavior to adjust the file info panel (size and last modified date)
     */
	private void createFileInfoComposite() {
    	/*
    	 * The file info composite
    	 */
        fileInfoComposite = new Composite(this, SWT.NONE);
        // Two columns, a name label and a value label for each provider, indented by 10 pixels.
        GridLayoutFactory.fillDefaults().numColumns(2).extendedMargins(10, 0, 0, 0).spacing(5, 1).applyTo(fileInfoComposite);
        
		GridDataFactory
			.fillDefaults().grab(true, false)
			.applyTo(fileInfoComposite);
		
		// Providers must be collected before the labels are built. Providers added later never get
		// a label.
		manageProperties(propertyProviders);
		
		for (IPropertyValueProvider provider : propertyProviders) {
			
			/*
			 * The label that contains the information
			 */
			Label infoLabelName = new Label(fileInfoComposite, SWT.NONE);
			infoLabelName.setText(provider.getName() + ": ");
			
			Label infoLabelValue = new Label(fileInfoComposite, SWT.NONE);
	        GridDataFactory
				.swtDefaults().align(SWT.FILL, SWT.TOP).grab(true, false)
				.applyTo(infoLabelValue);
			
			propertyLabels.put(infoLabelValue, provider);
		}
		
        /*
         * When the combo content is modified, the file information is refreshed
         * and the workspace file picked earlier is forgotten
         */
        comboViewer.getCombo().addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				selectedExistingIFile = null;
				refreshFileInfo();
				
			}
		});
        /*
         * Execute the callback once
         */
        refreshFileInfo();
	}

	/**
	 * Override the method to manage more properties
	 */
	protected void manageProperties(List<IPropertyValueProvider	> customPropertyProviders) {
		customPropertyProviders.add(new IPropertyValueProvider() {
			
			@Override
			public String getName() {
				return "Size";
			}
			
			@Override
			public String getValue(File file) {
				return ZFileSize.fromBytes(file.length()).toString();
			}
		});
		customPropertyProviders.add(new IPropertyValueProvider() {
			
			@Override
			public String getName() {
				return "Last modified";
			}
			
			@Override
			public String getValue(File file) {
				// File.lastModified returns 0 on an I/O error, which shows as the epoch date.
				return new Date(file.lastModified()).toString();
			}
		});
	}

	private void refreshFileInfo() {
		// Empty text gives new File(""), which does not exist, so the labels show the placeholder.
		// A relative path resolves against the working directory.
		String path = comboViewer.getCombo().getText();
		File file = new File(path);
		boolean overwrite = false;
		if (file.exists()) {
			// The overwrite warning applies only in SAVE mode, and only to an existing file.
			overwrite = (SWT.SAVE == mode);
			/*
			 * Update all properties
			 */
			for (Entry<Label, IPropertyValueProvider> entry : propertyLabels.entrySet()) {
				entry.getKey().setText(entry.getValue().getValue(file));
				
			}
		} else {
			for(Label label : propertyLabels.keySet()) {
				label.setText(NO_FILE_PROP_VALUE);
			}
			
		}

		if (warningOverwriteMessageComp != null) {
			warningOverwriteMessageComp.setVisible(overwrite);
		}
		// A new layout is needed because the label texts change length.
		fileInfoComposite.layout();
	}

	/**
     * Open a dialog to create a new file in a workspace project
     * If a file is selected, it will put this file into the combo viewer
     */
	private void openWokspaceNewFileDialog() {
		String filepath = CreateNewWorkspaceFileDialog.openDialog(fileExtensions, defaultDirectory, defaultFilename);
		if (filepath != null) {
            setText(filepath);
    		refreshFileInfo();
		}

	}

    /**
     * Open a dialog to select an existing file from the workspace.
     * If a file is selected, it will put this file into the combo viewer
     */
	private void openWorkspaceExistingFileDialog() {

    	ExistingWorkspaceFileFilteredSelectionDialog dialog = 
    			new ExistingWorkspaceFileFilteredSelectionDialog(getShell(), fileExtensions);
        dialog.setInitialSelection(defaultDirectory, defaultFilename);
		int result = dialog.open();
		if (result == Window.OK) {
			// We should get only one IFile
			IFile pickedFile = (IFile) dialog.getFirstResult();
			setText(
				pickedFile
					.getRawLocation()
					.toFile()
			        .getAbsolutePath());
			// Set after setText, whose modify event clears it
			selectedExistingIFile = pickedFile;
    		refreshFileInfo();
		}
	}

	/** Method to check if the dialog is used within a workspace
	 * 	@return selectedExistingIFile the IFile that was selected by the workspace dialog
	 *          or null is the file was not selected within a workspace.
	 *          If the method returns null, use the standard OS filechooser dialog
	 */
	public IFile getSelectedExistingIFile() {
		return selectedExistingIFile;
	}
	
	/**
	 * Return the selected file if it is valid and not empty, or null otherwise
	 */
	public File getResult() {
		File out = null;
		// Returns null for an invalid or empty path.
		if (validate()) {
			String filePath = comboViewer.getCombo().getText();
			if (filePath != null && !filePath.isEmpty()) {
				//  Important: the path can be relative
				out = new File(filePath);
			}
		}
		return out;
	}
	/**
	 * Save the path into the buffer, which is then saved into the workbench preferences
	 */
	private void saveInHistory(String selectedFile) {
		// Reloads from the preferences first, so entries saved by other instances with the same
		// key are kept.
		loadBuffer();
		buffer.remove(selectedFile);
		buffer.addFirst(selectedFile);
		// Only the first HISTORY_SIZE entries are stored. With 12 entries, 10 are saved, but the
		// combo shows all 12 until the next reload.
		String serializedBuffer = StringUtils.join(buffer.subList(0, Math.min(HISTORY_SIZE, buffer.size())), STRING_SEPARATOR_IN_PREFERENCES);
		CommonsUiActivator.HELPER.getDefault().getPreferenceStore().setValue(getPrefId(), serializedBuffer);
		// refresh the list
		comboViewer.setInput(buffer);
	}
	
	public void setText(String value){
		if (comboViewer != null) {
			Combo combo = comboViewer.getCombo();
			if (combo != null) {
				// null clears the text without touching the history.
				if (value == null){
					combo.setText("");
				} else {
					// The history is saved before selecting, so the value is among the combo
					// items.
					saveInHistory(value);
					comboViewer.setSelection(new StructuredSelection(value));
				}
			}
		}
	}
	
	/**
	 * Return true if the current path is valid for the mode
	 */
	public boolean validate() {
		String path = comboViewer.getCombo().getText();
		File file = new File(path);
		// SAVE checks only the extension, not existence, and ignores case: "Report.XML" matches
		// "xml". OPEN requires an existing file. Other modes always pass.
		if (mode == SWT.SAVE){
			if (fileExtensions == null || fileExtensions.length == 0) {
				return true;
			} else {
				for (String fileExtension : fileExtensions) {
					if (StringUtils.endsWithIgnoreCase(file.getName(), "."+ fileExtension)){
						return true;
					}
				}
			return false;
			}
		} else if (mode == SWT.OPEN) {
			return file.exists();
		} 
		else {
			return true;
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		comboViewer.getCombo().setEnabled(enabled);
		fileSystemButton.setEnabled(enabled);
		workspaceButton.setEnabled(enabled);
		// Children are disabled explicitly, in addition to the composite itself.
		super.setEnabled(enabled);
	}

	/**
	 * Select by default the first item of the buffer
	 * Note: select(0) takes care of the case buffer.isEmpty()
	 */
	public void selectFirst() {
		comboViewer.getCombo().select(0);
	}

	public void setDefaultFilename(String defaultFilename) {
		// A blank name becomes null, so getDefaultFilePath returns null.
		this.defaultFilename = StringUtils.trimToNull(defaultFilename);
	}

	public void setCurrentFile(File file, boolean sendEvent) {
		if (file != null) {
			setCurrentFile(file.getParent(), file.getName(), sendEvent);
		} else {
			setCurrentFile(null, null, sendEvent);
		}
	}

	/**
	 * Set the directory/filename into the combo viewer, and send event or not.
	 * @param directory 
	 * @param filename 
	 * @param sendEvent 
	 */
	public void setCurrentFile(String directory, String filename, boolean sendEvent) {
		// Both fields are replaced even when null. If either one is null, the combo text is left
		// unchanged.
		defaultDirectory = directory;
		defaultFilename = filename;
		String defaultFilePath = getDefaultFilePath();
		if (defaultFilePath != null) {
			// While the flag is off, wrapped listeners are skipped. The internal refresh listener
			// still runs.
			enableModifyListener  = sendEvent;
			comboViewer.getCombo().setText(defaultFilePath);
			enableModifyListener  = true;
		}
	}

	/**
	 * Add a selection changed listener to be notified the selection in the Combo viewer changes.
	 */
	public void addSelectionChangedListener(
			ISelectionChangedListener listener) {
		comboViewer.addSelectionChangedListener(listener);
	}
	
	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		comboViewer.removeSelectionChangedListener(listener);
	}

	/**
	 * getValue is only called for files that exist.
	 */
	public static interface IPropertyValueProvider {
		public String getName();
		public String getValue(File file);
	}
}
