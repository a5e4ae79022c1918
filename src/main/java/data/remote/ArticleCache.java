/*
 * Marker interface that fixes FetchFlowSource's type parameter to AccountModel and adds no
 * members.
 */
package data.remote;

import account.model.AccountModel;
import app.result3.FetchFlowSource;

public interface ArticleCache extends FetchFlowSource<AccountModel> {}
