/*
 * Builds a new ReportDescription in a fixed order: it creates the object through ReportFactory,
 * passes it to every registered extension contributor, then sets the user details, the dates and
 * the workspace log path. The fill steps run after the contributors, so the setters replace any
 * user or date values a contributor set. The log path is appended to whatever list the
 * contributors left.
 */
package com.syroto.report.model.utils;

import com.syroto.report.model.extension.IReportDescriptionFactoryExtension;
import com.syroto.report.model.extension.ReportDescriptionFactoryExtensionReader;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportFactory;
import com.syroto.userinfos.UserInfo;
import com.syroto.userinfos.UserinfosFactory;

import java.util.Date;

import org.eclipse.core.runtime.Platform;

public class ReportDescriptionFactory
{

    public static ReportDescription createReportDescription()
    {
        ReportDescription reportDescription = ReportFactory.eINSTANCE.createReportDescription();

        // The contributors are consulted only when the reader reports that extensions exist.
        if (ReportDescriptionFactoryExtensionReader.getInstance().exist())
        {
            for (IReportDescriptionFactoryExtension contributor : ReportDescriptionFactoryExtensionReader
                .getInstance().getExtensions())
            {
                contributor.contribute(reportDescription);
            }
        }

        fillUserInfos(reportDescription);
        fillDates(reportDescription);
        fillWorkspaceLog(reportDescription);

        return reportDescription;
    }

    private static void fillWorkspaceLog(ReportDescription reportDescription)
    {
        // Platform gives the location of the workspace log, and its absolute path is added.
        reportDescription.getLogPaths()
            .add(Platform.getLogFileLocation().toFile().getAbsolutePath());
    }

    private static void fillDates(ReportDescription reportDescription)
    {
        // A single Date is used for both fields, so creation and last-modified are exactly equal.
        Date now = new Date();
        reportDescription.setCreationDate(now);
        reportDescription.setLastModifiedDate(now);
    }

    private static void fillUserInfos(ReportDescription reportDescription)
    {
        UserInfo userInfo = UserinfosFactory.eINSTANCE.createUserInfo();
        userInfo.loadFromProperties();
        // The first and last names are joined with one space, so "Jane" and "Doe" give "Jane Doe".
        reportDescription.setUserName(userInfo.getUserFirstName() + " " + userInfo.getUserLastName());
        reportDescription.setUserCompany(userInfo.getUserCompanyName());
        reportDescription.setUserCountry(userInfo.getUserCountry());
    }

}
