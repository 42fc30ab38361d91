package com.syroto.devstudio.news;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.io.FileUtils;

public class NewsLogger {

	protected Date date = new Date();
	protected static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	protected static NewsLogger instance;

	public static NewsLogger getInstance() {
		if (instance == null) {
			instance = new NewsLogger();
		}
		return instance;

	}

	protected NewsLogger() {
		Properties props = new Properties();
		try (InputStream input = FileUtils.openInputStream(getPropertiesFile())) {
			props.load(input);
			String dateStr = props.getProperty("date"); //$NON-NLS-1$
			if (dateStr != null) {
				date = formatter.parse(dateStr);
			} else {
				date = new Date();
			}
		} catch (Exception e) {
			// No date has been stored yet or other error : use now as starting point
		}
	}

	private File getPropertiesFile() {
		return NewsActivator.HELPER.getDefault().getStateLocation().append("latestNews.properties").toFile(); //$NON-NLS-1$
	}

	public void updateLastLoggedDate(Date newDate) throws IOException {
		if (newDate != null) {
			date = newDate;

			// write to disk
			Properties props = new Properties();
			props.setProperty("date", formatter.format(date)); //$NON-NLS-1$
			try (OutputStream output = FileUtils.openOutputStream(getPropertiesFile())) {
				props.store(output, null);
			}
		}
	}

	public Date getLastLoggedDate() {
		return date;
	}

}
