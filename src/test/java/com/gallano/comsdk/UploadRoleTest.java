/*
 * Checks that exeExtFunc with UpLoadUserData passes a role's fields to PlatformServer under the
 * SDK's names, reading what arrived from PlatformServer.lastRole. The DataType picks the event
 * name sent as _id. An unknown type, a missing ROLE_ID or another function name must send nothing.
 */
package com.gallano.comsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.rallator.platform.PlatformServer;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class UploadRoleTest extends GameTestBase {

	private static Map<String, String> role(String dataType) {
		Map<String, String> data = new HashMap<>();
		data.put("DataType", dataType);
		data.put("ROLE_ID", "r1");
		data.put("ROLE_NAME", "hero");
		data.put("ROLE_LEVEL", "3");
		data.put("SERVER_ID", "s1");
		data.put("SERVER_NAME", "zone one");
		data.put("BALANCE", "50");
		data.put("VIP_LEVEL", "1");
		data.put("PARTY_NAME", "guild");
		data.put("ROLE_CREATE_TIME", "1700000000");
		data.put("CURRENT_TIME", "1700000100");
		return data;
	}

	@Test
	public void roleReachesPlatformUnderSdkNames() {
		startGame();
		MCGClientUser.getInstance().exeExtFunc("UpLoadUserData", role("CREATE_ROLE"));

		Map<String, String> received = PlatformServer.lastRole();
		assertEquals("createRole", received.get("_id"));
		assertEquals("r1", received.get("roleId"));
		assertEquals("hero", received.get("roleName"));
		assertEquals("3", received.get("roleLevel"));
		// SERVER_ID and SERVER_NAME arrive as zoneId and zoneName, and CURRENT_TIME arrives as
		// levelTime; every value passes as the same string.
		assertEquals("s1", received.get("zoneId"));
		assertEquals("zone one", received.get("zoneName"));
		assertEquals("50", received.get("balance"));
		assertEquals("1", received.get("vip"));
		assertEquals("guild", received.get("partyName"));
		assertEquals("1700000000", received.get("createTime"));
		assertEquals("1700000100", received.get("levelTime"));
	}

	@Test
	public void eachDataTypeGivesItsEventName() {
		startGame();
		String[][] names = {{"CREATE_ROLE", "createRole"}, {"ENTER_SERVER", "enterServer"}, {"UPDATE_LEVEL", "levelUp"}};
		for (String[] name : names) {
			MCGClientUser.getInstance().exeExtFunc("UpLoadUserData", role(name[0]));
			assertEquals(name[1], PlatformServer.lastRole().get("_id"));
		}
	}

	@Test
	public void unknownTypeOrNoRoleIdSendsNothing() {
		startGame();
		MCGClientUser.getInstance().exeExtFunc("UpLoadUserData", role("ENTER_SERVER"));
		// lastRole keeps the stored map itself, so the assertSame below holds only if none of the
		// next three calls stored another map.
		Map<String, String> before = PlatformServer.lastRole();

		// LOGOUT is not one of the three mapped types.
		MCGClientUser.getInstance().exeExtFunc("UpLoadUserData", role("LOGOUT"));
		Map<String, String> noRoleId = role("CREATE_ROLE");
		noRoleId.remove("ROLE_ID");
		MCGClientUser.getInstance().exeExtFunc("UpLoadUserData", noRoleId);
		MCGClientUser.getInstance().exeExtFunc("OtherFunc", role("CREATE_ROLE"));
		assertSame(before, PlatformServer.lastRole());
	}
}
