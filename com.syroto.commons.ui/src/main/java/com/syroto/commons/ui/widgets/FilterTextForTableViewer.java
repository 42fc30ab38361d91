/*
 * Builds a text field with a clear button that filters a TableViewer's rows, keeping only rows
 * whose label text contains the typed text. bindToTableViewer must run after construction: it
 * installs the pattern filter, attaches the field's listeners and resets the field. defaultText
 * and updateTableFilter use tableViewer, so nothing may trigger them before binding. Each edit in
 * the field resets the pattern and refreshes the viewer, with the initial text counting as an
 * empty pattern. The clear button puts the initial text back.
 */
package com.syroto.commons.ui.widgets;

import com.syroto.commons.ui.CommonsUiActivator;
import com.syroto.commons.ui.Images;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleControlAdapter;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class FilterTextForTableViewer extends Composite {
	private final Text filterText;
	private final Control clearButtonControl;
	private final String initialText;

	private final MyPatternFilter patternFilter;

	private TableViewer tableViewer;

	/**
	 * A row is kept when the pattern is null, its label is null, or its label contains the
	 * pattern. The empty pattern "" is contained in every string, so it keeps all rows.
	 */
	private class MyPatternFilter extends ViewerFilter {
		private String pattern;
		private final boolean caseSensitive;

		public MyPatternFilter(boolean caseSensitive) {
			this.caseSensitive = caseSensitive;
		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			boolean out = true;
			if (this.pattern != null) {
				// we assume that an ILabelProvider is provided for the
				// TableViewer:
				String labelText = ((ILabelProvider) ((StructuredViewer) viewer).getLabelProvider()).getText(element);
				if (labelText != null) {
					// Both sides are lowercased on each call when matching is case-insensitive.
					// For example, the pattern "Ab" matches the label "xaBy".
					String thePattern = caseSensitive ? this.pattern : this.pattern.toLowerCase();
					String theLabel = caseSensitive ? labelText : labelText.toLowerCase();
					out = theLabel.contains(thePattern);
				}
			}
			return out;
		}

		public void setPattern(String pattern) {
			this.pattern = pattern;
		}
	}

	public FilterTextForTableViewer(Composite parent,
			String initialText,
			boolean caseSensitive) {
		super(parent, SWT.NONE);
		// The grid has two columns of unequal width: the text field first, then the clear button.
		GridLayoutFactory.swtDefaults().numColumns(2).equalWidth(false).applyTo(this);

		filterText = new Text(this, SWT.SINGLE
				| SWT.BORDER);
		clearButtonControl = createClearButton();

		GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).applyTo(filterText);
		// The button column keeps a 32-pixel width hint and stays at the end of the row, while the
		// text field takes the spare width.
		GridDataFactory.swtDefaults().grab(false, false).align(SWT.END, SWT.CENTER).hint(32, SWT.DEFAULT).applyTo(clearButtonControl);
		this.initialText = initialText;

		this.patternFilter = new MyPatternFilter(caseSensitive);
	}

	public void bindToTableViewer(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
		// setFilters replaces any filters already on the viewer, so this filter becomes its only
		// one.
		this.tableViewer.setFilters(new ViewerFilter[] { patternFilter });
		this.setupListeners();
		// This shows the initial text, which selects all rows, and gives focus to the table.
		this.defaultText();
	}

	private Control createClearButton() {
		// Create the actual image button
		final Image inactiveImage = CommonsUiActivator.HELPER.newZimage().setMainImage(Images.INACTIVE_CLEAR_ICON).toImage();
		final Image activeImage = CommonsUiActivator.HELPER.newZimage().setMainImage(Images.ACTIVE_CLEAR_ICON).toImage();
		final Image pressedImage = CommonsUiActivator.HELPER.newZimage().setMainImage(Images.PRESSED_CLEAR_ICON).toImage();

		final Label clearButton = new Label(this, SWT.NONE);
		clearButton.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));

		clearButton.setImage(inactiveImage);
		clearButton.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		clearButton.addMouseListener(new MouseAdapter() {

			private MouseMoveListener fMoveListener;

			@Override
			public void mouseDown(MouseEvent e) {
				// On press, a move listener swaps between the pressed and inactive images as the
				// pointer leaves or re-enters the button.
				clearButton.setImage(
						pressedImage);
				fMoveListener = new MouseMoveListener() {
					private boolean fMouseInButton = true;

					@Override
					public void mouseMove(MouseEvent e) {
						boolean mouseInButton = isMouseInButton(e);
						if (mouseInButton != fMouseInButton) {
							fMouseInButton = mouseInButton;
							clearButton.setImage(mouseInButton ? pressedImage : inactiveImage);
						}
					}
				};
				clearButton.addMouseMoveListener(fMoveListener);
			}

			@Override
			public void mouseUp(MouseEvent e) {
				// A release without a matching press in this button is ignored. The text is reset
				// only if the pointer is released inside the button.
				if (fMoveListener != null) {
					clearButton.removeMouseMoveListener(fMoveListener);
					fMoveListener = null;
					boolean mouseInButton = isMouseInButton(e);
					clearButton.setImage(
							mouseInButton ? activeImage
									: inactiveImage);
					if (mouseInButton) {
						defaultText();
					}
				}
			}

			final boolean isMouseInButton(MouseEvent e) {
				Point buttonSize = clearButton.getSize();
				// Coordinates are relative to the label. For a 16x16 label, x=15 is inside and
				// x=16 is outside.
				if (e.x >= 0 && e.x < buttonSize.x && e.y >= 0 && e.y < buttonSize.y)
					return true;
				return false;
			}
		});

		clearButton.addMouseTrackListener(new MouseTrackListener() {
			@Override
			public void mouseEnter(MouseEvent e) {
				clearButton.setImage(
						activeImage);
			}

			@Override
			public void mouseExit(MouseEvent e) {
				clearButton.setImage(inactiveImage);
			}

			@Override
			public void mouseHover(MouseEvent e) {
			}
		});

		clearButton.getAccessible().addAccessibleControlListener(new AccessibleControlAdapter() {
			@Override
			public void getRole(AccessibleControlEvent e) {
				// The label reports the push-button role, so assistive technologies present it as
				// a button.
				e.detail = ACC.ROLE_PUSHBUTTON;
			}
		});
		return clearButton;
	}

	final void defaultText() {
		filterText.setText(initialText);
		updateTableFilter();
		// Focus moves to the table, so the initial text stays in the field as a hint until the
		// user clicks it.
		tableViewer.getTable().setFocus();
	}

	private void setupListeners() {
		filterText.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				String filterTextString = filterText.getText();
				// The accessible name falls back to the initial text when the field is empty or
				// still shows that hint.
				if ((filterTextString.length() == 0)
						|| filterTextString.equals(initialText)) {
					e.result = initialText;
				} else {
					e.result = filterTextString;
				}
			}
		});

		filterText.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				if (filterText.getText().equals(
						initialText)) {
					// Clicking the hint empties the field. The resulting modify event sets the
					// pattern "", so all rows stay visible.
					filterText.setText("");
				}
			}

		});

		filterText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// The down arrow moves focus to the table only when it has at least one row.
				// Otherwise the key does nothing here.
				boolean hasItems = tableViewer.getTable().getItemCount() > 0;
				if (hasItems
						&& e.keyCode == SWT.ARROW_DOWN) {
					// Arrow down moves the focus to the table
					tableViewer.getTable().setFocus();
					return;
				}
			}
		});

		filterText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				updateTableFilter();
			}
		});
	}

	private void updateTableFilter() {
		String filter = filterText.getText();
		// The initial text counts as an empty filter
		patternFilter.setPattern(initialText
				.equals(filter) ? "" : filter);
		// refresh runs the filter's select again on every element of the input.
		tableViewer.refresh();
	}
}
