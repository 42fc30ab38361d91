/*
 * Intro content provider that injects a static XHTML fragment into the welcome page. Each
 * createContent call with a DOM parent parses content/oatDiscover.xhtml from the bundle and
 * appends a copy of its root element. The content id is ignored, and the SWT and PrintWriter
 * variants produce nothing.
 */
package com.syroto.devstudio.intro;

import java.io.IOException;
import java.io.PrintWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.intro.config.IIntroContentProviderSite;
import org.eclipse.ui.intro.config.IIntroXHTMLContentProvider;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class OATDiscoverProvider implements IIntroXHTMLContentProvider {
	
	public void init(IIntroContentProviderSite site) {
	}

	public void createContent(String id, PrintWriter out) {
	}

	public void dispose() {
	}

	public void createContent(String id, Composite parent,
			FormToolkit toolkit) {
	}
	
	public void createContent(String id, Element parent) {
		try {
			Element e = loadElement();
			// importNode makes a deep copy owned by the intro document. Appending the parsed node
			// directly would fail, because that node belongs to another Document.
			parent.appendChild(parent.getOwnerDocument().importNode(e, true));
		} catch (ParserConfigurationException e1) {
			// Any configuration, parse or read failure is logged and leaves parent unchanged.
			Activator.HELPER.zlogger().logException(e1);
		} catch (SAXException e1) {
			Activator.HELPER.zlogger().logException(e1);
		} catch (IOException e1) {
			Activator.HELPER.zlogger().logException(e1);
		}
	}

	protected Element loadElement() throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder documentBuilder= documentBuilderFactory.newDocumentBuilder();
        // The bundle path is resolved to a file on disk and parsed again on every call; nothing is
        // cached.
        Document doc = documentBuilder.parse(Activator.HELPER.resourceResolver().resolveBundleResourcePath("content/oatDiscover.xhtml").toFile());
        return doc.getDocumentElement();
	}

}
