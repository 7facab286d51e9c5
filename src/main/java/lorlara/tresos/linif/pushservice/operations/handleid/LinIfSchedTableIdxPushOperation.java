/*
 * Assigns schedule table indexes in a module configuration when a handle-ID push event targets
 * that module. doCanHandle accepts only a HandleIdEvent whose condition for "moduleId." plus the
 * configured module ID is Boolean.TRUE, so a missing or false condition declines the event.
 * doInvoke first gives each NULL_SCHEDULE table under the master channels index 0, then numbers
 * each channel's other tables from 1.
 */
package lorlara.tresos.linif.pushservice.operations.handleid;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.guidedconfig.api.pushservice.AbstractPushEvent;
import lorlara.tresos.guidedconfig.api.pushservice.operations.handleid.AbstractHandleIdPushOperation;
import lorlara.tresos.guidedconfig.api.pushservice.operations.handleid.HandleIdEvent;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;

public class LinIfSchedTableIdxPushOperation extends AbstractHandleIdPushOperation {
	
	private static final String PARAM_MODULE_ID			= "moduleId";
	
	private static final String CONF_PARAM_SCHED_IDX	= "LinIfScheduleTableIndex"; 
	private static final String CONF_PARAM_RUN_MODE		= "LinIfRunMode"; 

	/**
	 * Only channels whose LinIfNodeType is 'LinIfMaster' in the first LinIfGlobalConfig entry are
	 * numbered.
	 */
	private static final String XPATH_BASE_PATH_CHANNEL = "LinIfGlobalConfig/*[1]/LinIfChannel/*[LinIfNodeType = 'LinIfMaster']";
	private static final String XPATH_SCHEDULE_TABLES	= "LinIfScheduleTable/*";
	
	private static final String PRED_NULL_SCHED			= "[@name = 'NULL_SCHEDULE']";
	private static final String PRED_NON_NULL_SCHED		= "[@name != 'NULL_SCHEDULE']";

	
	@Override
	public boolean doCanHandle(final AbstractPushEvent event) {
		
		return (event instanceof HandleIdEvent && 
				Boolean.TRUE.equals(event.getCondition("moduleId." + getParameterValue(PARAM_MODULE_ID))));
	}

	
	@Override
	public void doInvoke(final AbstractPushEvent event) {
		
		final String moduleId = getParameterValue(PARAM_MODULE_ID);
		final DCtxt moduleCfg = getModuleConfigContext(event, moduleId);
		
		// set the index of the NULL_SCHEDULE table to 0
		moduleCfg.xpath.getAll(XPATH_BASE_PATH_CHANNEL + "/" + XPATH_SCHEDULE_TABLES + PRED_NULL_SCHED)
			.forEach(nullSchedule -> {
				nullSchedule.var.setInt(CONF_PARAM_SCHED_IDX, 0);
			});
		
		
		// get the channels
		for (DCtxt chan : moduleCfg.xpath.getAll(XPATH_BASE_PATH_CHANNEL)){
			
			// Reset per channel, so indexes are unique only within one channel; an AtomicInteger
			// is used because the lambda can capture only an effectively final variable.
			final AtomicInteger schedIdx = new AtomicInteger(0);
			
			// for each channel sort the schedule tables by their run mode in reverse order
			// and then assign a (sequential/unique) schedule index
			chan.xpath.getAll(XPATH_SCHEDULE_TABLES + PRED_NON_NULL_SCHED)
					.stream()
					.sorted(Comparator.comparing((DCtxt tbl) -> { return tbl.var.getValue(CONF_PARAM_RUN_MODE); })
							.reversed()
					)
					.forEachOrdered(tbl -> tbl.var.setInt(CONF_PARAM_SCHED_IDX, schedIdx.addAndGet(1)));
		}	
	}
}
