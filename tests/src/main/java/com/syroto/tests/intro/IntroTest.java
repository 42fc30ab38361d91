package com.syroto.tests.intro;

import static com.syroto.tests.Widgets.find;
import static com.syroto.tests.Widgets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syroto.devstudio.news.NewsItem;
import com.syroto.devstudio.news.NewsManager;

import java.text.SimpleDateFormat;

import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.intro.IIntroManager;
import org.junit.Test;

/**
 * The welcome page of the product, opened after NewsTest filled NewsManager: its news and forum
 * lists, the inlined discover file, and its help search form. Run in that order.
 */
public class IntroTest {

	private static IWorkbenchWindow window() {
		return PlatformUI.getWorkbench().getWorkbenchWindows()[0];
	}

	/** Runs a script in the welcome page's browser, on the UI thread, and returns its result. */
	private static Object eval(String script) {
		return ui(() -> find(window().getShell(), Browser.class, b -> true).evaluate(script));
	}

	/** The items of a list of the page: "*" when unread, title, link, date; one a line. */
	private static String items(String listId) {
		return (String) eval("return Array.from(document.querySelectorAll('#" + listId + " a.itemLink')).map(a => " //$NON-NLS-1$ //$NON-NLS-2$
				+ "(a.parentNode.tagName == 'B' ? '*' : '') + a.textContent + '|' + a.getAttribute('href') + '|' " //$NON-NLS-1$
				+ "+ a.nextElementSibling.className + '=' + a.nextElementSibling.textContent).join('\\n');"); //$NON-NLS-1$
	}

	@Test
	public void welcomePageListsTheNewsAndInlinesDiscover() throws Exception {
		Display.getDefault().syncExec(() -> {
			IIntroManager intro = PlatformUI.getWorkbench().getIntroManager();
			if (intro.getIntro() != null) {
				intro.closeIntro(intro.getIntro());
			}
			intro.showIntro(window(), false);
		});
		String news = ""; //$NON-NLS-1$
		for (int i = 0; i < 300 && news.isEmpty(); i++) {
			Thread.sleep(100);
			Object o = eval("return document.readyState == 'complete' ? 'ready' : '';"); //$NON-NLS-1$
			news = "ready".equals(o) ? items("news") : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		NewsItem c = NewsManager.getInstance().getLatestNews(NewsManager.FLOW_DEVZONE).get(0);
		String cDate = new SimpleDateFormat("MMM dd yyyy, HH:mm").format(c.getDate()); //$NON-NLS-1$
		String[] lines = news.split("\n"); //$NON-NLS-1$
		assertEquals(news, 3, lines.length);
		assertEquals("Zone item C|http://org.eclipse.ui.intro/openBrowser?url=" + c.getURL() + "|itemDate=" + cDate, lines[0]); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(news, lines[1].startsWith("Zone item B|")); //$NON-NLS-1$
		assertTrue(news, lines[2].startsWith("Zone item A|") && lines[2].contains("/a%3Fx%3D1%26y%3D2|")); //$NON-NLS-1$ //$NON-NLS-2$
		String forum = items("forum"); //$NON-NLS-1$
		assertTrue(forum, forum.startsWith("Forum post 2|") && forum.contains("\nForum post 1|")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Discover", eval("return document.querySelector('#oatDiscover h2').textContent;")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void searchFormOpensTheHelpViewWithTheText() throws Exception {
		eval("document.querySelector('input[name=searchText]').value = 'community news'; document.getElementById('searchHelp').submit(); return null;"); //$NON-NLS-1$
		CCombo combo = null;
		for (int i = 0; i < 300 && combo == null; i++) {
			Thread.sleep(100);
			combo = ui(() -> window().getActivePage().findView("org.eclipse.help.ui.HelpView") == null ? null //$NON-NLS-1$
					: find(window().getShell(), CCombo.class, w -> "community news".equals(w.getText()))); //$NON-NLS-1$
		}
		assertNotNull("help view with the search text", combo); //$NON-NLS-1$
	}
}
