/*
 * Maps a numeric cost id to a PayInfo for one game's coin purchases, picking a price string and
 * two texts through an if/else chain.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

	public class GWMMX {
		public static PayInfo pay(int costId)
		{
			// Left unassigned on purpose: the return compiles only because every branch, including
			// the final else, assigns it.
			PayInfo payinfo;

			if (costId == 0x01)
			{
				payinfo = PayInfo.createPayInfo("0.10", String.valueOf(costId), "70金币", "70金币");
			}
			else if (costId == 0x07)
			{
				payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "30金币", "30金币");
			}
			else if (costId == 0x03)
			{
				payinfo = PayInfo.createPayInfo("6.00", String.valueOf(costId), "110金币", "110金币");
			}	
			else if (costId == 0x04)
			{
				payinfo = PayInfo.createPayInfo("9.00", String.valueOf(costId), "180金币", "180金币");
			}
			else if (costId == 0x05)
			{
				payinfo = PayInfo.createPayInfo("15.00", String.valueOf(costId), "310金币", "310金币");
			}
			else if (costId == 0x06)
			{
				payinfo = PayInfo.createPayInfo("20.00", String.valueOf(costId), "420金币", "420金币");
			}	
			else
			{
				// Ids 0, 2 and any unlisted value land here, reusing id 7's price and texts but
				// passing the caller's id, so costId 2 yields price "1.00" with id "2".
				payinfo = PayInfo.createPayInfo("1.00", String.valueOf(costId), "30金币", "30金币");
			}

			return payinfo;
}
}
