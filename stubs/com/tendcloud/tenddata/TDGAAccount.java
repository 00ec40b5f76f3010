// Stand-in for the TalkingData game analytics SDK (served by no registry here): the player's account.
package com.tendcloud.tenddata;

public class TDGAAccount {
	public static TDGAAccount setAccount(String accountId) {
		TalkingDataGA.record("setAccount " + accountId);
		return new TDGAAccount();
	}
}
