/*
 * Maps cost ids 1 to 9 to PayInfo records for one game's coin packs, each with a price, a
 * three-digit code and two texts.
 */
package com.norvanor.pay.uc.games;

import com.norvanor.pay.PayInfo;

	public class TKQN {
		public static PayInfo pay(int costId) {
			// Any id outside 1 to 9 leaves this null, since the chain has no else.
			PayInfo payinfo = null;
			if(costId == 0x01){
				// The id goes in as a fixed zero-padded literal rather than String.valueOf, so
				// costId 1 becomes "001", not "1", and that same code opens the longer text.
				payinfo = PayInfo.createPayInfo("1.00", "001", "001 1000金币","1000金币");
			}else if(costId == 0x02){
				payinfo = PayInfo.createPayInfo("2.00", "002", "002 2200金币", "2200金币");
			}else if(costId == 0x03){
				payinfo = PayInfo.createPayInfo("4.00", "003", "003 4800金币", "4800金币");
			}else if(costId == 0x04){
				payinfo = PayInfo.createPayInfo("6.00", "004", "004 7800金币", "7800金币");
			}else if(costId == 0x05){
				payinfo = PayInfo.createPayInfo("8.00", "005", "005 11200金币", "11200金币");
			}else if(costId == 0x06){
				payinfo = PayInfo.createPayInfo("10.00", "006", "006 15000金币", "15000金币");
			}else if(costId == 0x07){
				payinfo = PayInfo.createPayInfo("12.00", "007", "007 19200金币", "19200金币");
			}else if(costId == 0x08){
				payinfo = PayInfo.createPayInfo("15.00", "008", "008 25500金币", "25500金币");
			}else if(costId == 0x09){
				payinfo = PayInfo.createPayInfo("20.00", "009", "009 36000金币", "36000金币");
			}
			return payinfo;
		}	
	}
