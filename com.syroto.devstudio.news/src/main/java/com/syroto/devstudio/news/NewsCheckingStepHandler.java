package com.syroto.devstudio.news;

import com.syroto.inet.status.INetCheckStepAbstractHandler;

public class NewsCheckingStepHandler extends INetCheckStepAbstractHandler {

	@Override
	public void performCheck() {
		NewsCheckingJob job = new NewsCheckingJob();
		job.schedule();
	}

}
