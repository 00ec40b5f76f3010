/*
 * Maps a cost id to a PayInfo for one game's coin packs and one item bundle, using an if/else
 * chain with a default for unknown ids.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

	public class MXR {
		public static PayInfo pay(int costId) {
			PayInfo payinfo;
	
			// Ids 1 and 3 to 7 have their own branches; id 2 and every other value take the final
			// else.
			if (costId == 0x01)
			{
				payinfo = PayInfo.createPayInfo("2.00", String.valueOf(costId), "获得1200金币，并赠送100金币", "1200金币");
			}
			else if (costId == 0x07)
			{
				payinfo = PayInfo.createPayInfo("4.00", String.valueOf(costId), "获得2400金币并赠送300金币", "2400金币");
			}
			else if (costId == 0x03)				
			{
				payinfo = PayInfo.createPayInfo("6.00", String.valueOf(costId), "获得3600金币并赠送600金币", "3600金币");
			}
			else if (costId == 0x04)
			{
				payinfo = PayInfo.createPayInfo("10.00", String.valueOf(costId), "获得6000金币并赠送1000金币", "6000金币");
			}
			else if (costId == 0x05)
			{
				payinfo = PayInfo.createPayInfo("12.00", String.valueOf(costId), "获得7200金币并赠送1300金币", "7200金币");
			}
			else if (costId == 0x06)
			{
				payinfo = PayInfo.createPayInfo("28.00", String.valueOf(costId), "5道具*6（吸金，加速火箭，盾牌，复活药，降落伞）", "超值道具包");
			}
			else
			{
				// The fallback keeps id 1's texts but charges "1.00" instead of "2.00", and
				// forwards the caller's id, so costId 2 gives id "2".
				payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "获得1200金币，并赠送100金币", "1200金币");
			}

			return payinfo;
		}
	}
