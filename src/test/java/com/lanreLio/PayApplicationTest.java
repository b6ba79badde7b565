/*
 * Checks that Robolectric starts the manifest's PayApplication, whose start reaches
 * UniWoApplicationAgent through PayManager. The agent holds a UnicomApplication with its base
 * context attached, and the first application agent is marked initialized.
 */
package com.lanreLio;

import static org.junit.Assert.*;

import com.lanreLio.PayAgents.UniWoApplicationAgent;
import com.unicom.xiaowo.inner.UnicomApplication;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayApplicationTest {
	@Test
	public void startsUnicomApplication() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof PayApplication);
		assertTrue(UniWoApplicationAgent.mApplication instanceof UnicomApplication);
		assertNotNull(UniWoApplicationAgent.mApplication.getBaseContext());
		// Reflection is used because the agents array is private and has no getter.
		Field agents = PayManager.class.getDeclaredField("applicationAgents");
		agents.setAccessible(true);
		assertTrue(((BasePayApplicationAgent[]) agents.get(PayManager.getInstance()))[0].isInit());
	}
}
