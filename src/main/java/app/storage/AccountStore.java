/*
 * Keeps one AccountResponse in memory, backed by the account table, and hands each stored or saved
 * account to subject.f. The constructor restores what the table holds. saveAccount replaces every
 * row with the new account. clear deletes every row, drops the cached value and calls subject.c().
 */
package app.storage;

import app.prefs.ManualsDatabaseHelper;
import app.prefs.TableDao;

import com.sysalio.driversguidecore.model.api.account.AccountResponse;

import kotlin.jvm.internal.Intrinsics;

import rh.a_2;

import uh.u_2;

/**
 * Holds remote user account and synchronizes and provides state to all subscribers.
 */
public final class AccountStore {

	private final TableDao dao;
	private final a_2 subject;
	private AccountResponse account;

	public AccountStore(final ManualsDatabaseHelper databaseHelper) {
		Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
		
		dao = databaseHelper.getAccountResponseDao();
		a_2 create = a_2.v0();
		Intrinsics.checkNotNullExpressionValue(create, "create(...)");
		subject = create;
		
		restore();
	}

	private void restore() {
		// Reads every row and keeps the result of u_2.e0; getAccount repeats this on each call
		// while account is null, so after clear every read goes back to the table.
		account = ( AccountResponse) u_2.e0(dao.queryForAll());
		if (account != null) {
			subject.f(account);
		}
	}

	public void clear() {
		dao.delete(dao.queryForAll());
		account = null;
		subject.c();
	}

	public AccountResponse getAccount() {
		if (account == null) {
			restore();
		}
		return account;
	}

	public void saveAccount(final AccountResponse account) {
		Intrinsics.checkNotNullParameter(account, "account");
		
		// Existing rows are deleted before the new one is created, and the cache is set before
		// subject.f so anything reacting to it can read the new account through getAccount.
		dao.delete(dao.queryForAll());
		this.account = account;
		dao.create(account);
		subject.f(account);
	}
}
