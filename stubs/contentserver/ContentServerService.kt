// The local replacement of the content server that the app reads (contentappapi.ContentAppAPI at
// backend_base_url, localhost:8443), for the start and the tests: the service's calls, each answer
// computed from the request and content-data.json, on the app's own message classes and descriptors.
package contentserver

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.auth0.jwt.exceptions.JWTVerificationException
import com.google.protobuf.Duration
import com.google.protobuf.Timestamp
import com.lanvora.contentapp.proto.AppContext
import com.lanvora.contentapp.proto.AuthenticateRequest
import com.lanvora.contentapp.proto.AuthenticateResponse
import com.lanvora.contentapp.proto.ContentAppAPIGrpc
import com.lanvora.contentapp.proto.DeleteUserDataRequest
import com.lanvora.contentapp.proto.DeleteUserDataResponse
import com.lanvora.contentapp.proto.FeedItem
import com.lanvora.contentapp.proto.FeedItem.ArticleItem.ArticleDetails
import com.lanvora.contentapp.proto.FrontendAd
import com.lanvora.contentapp.proto.GamApsItem
import com.lanvora.contentapp.proto.GamItem
import com.lanvora.contentapp.proto.GoogleLayoutType
import com.lanvora.contentapp.proto.GetAccountConfigurationRequest
import com.lanvora.contentapp.proto.GetAccountConfigurationResponse
import com.lanvora.contentapp.proto.GetApplicationConfigurationRequest
import com.lanvora.contentapp.proto.GetApplicationConfigurationResponse
import com.lanvora.contentapp.proto.GetBriefingsModularFeedRequest
import com.lanvora.contentapp.proto.GetBriefingsModularFeedResponse
import com.lanvora.contentapp.proto.GetCategoriesRequest
import com.lanvora.contentapp.proto.GetCategoriesResponse
import com.lanvora.contentapp.proto.GetContentByIDRequest
import com.lanvora.contentapp.proto.GetContentByIDResponse
import com.lanvora.contentapp.proto.GetContentModularFeedRequest
import com.lanvora.contentapp.proto.GetContentModularFeedResponse
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationRequest
import com.lanvora.contentapp.proto.GetEntryPointsConfigurationResponse
import com.lanvora.contentapp.proto.GetMinusOneFeedRequest
import com.lanvora.contentapp.proto.GetMinusOneFeedResponse
import com.lanvora.contentapp.proto.GetNotificationRequest
import com.lanvora.contentapp.proto.GetNotificationResponse
import com.lanvora.contentapp.proto.GetPrivacyConfigurationRequest
import com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse
import com.lanvora.contentapp.proto.GetVideoFeedRequest
import com.lanvora.contentapp.proto.GetVideoFeedResponse
import com.lanvora.contentapp.proto.ModularItem
import com.lanvora.contentapp.proto.NimbusItem
import com.lanvora.contentapp.proto.NotificationChannel
import com.lanvora.contentapp.proto.NotificationChannelGroup
import com.lanvora.contentapp.proto.NotificationConfiguration
import com.lanvora.contentapp.proto.SetNotificationDataRequest
import com.lanvora.contentapp.proto.SetNotificationDataResponse
import com.lanvora.contentapp.proto.SetNotificationPreferencesRequest
import com.lanvora.contentapp.proto.SetNotificationPreferencesResponse
import com.lanvora.contentapp.proto.VideoFeedItem
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.stub.StreamObserver
import java.security.SecureRandom
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * ContentAppAPI over [data]. Authenticate signs a token (HS256, with the user and profile ids and an expiry an hour
 * on); every other call takes only a request whose app context carries an unexpired token of this server, and
 * answers UNAUTHENTICATED otherwise (the app then authenticates again and retries). Feeds page by a token that is
 * the offset of the next item ("" at the end); an unknown category is NOT_FOUND, an unknown id too. The configurations
 * (entry points, application, privacy, account) come from the same file; the privacy answers hold for the region of
 * the request's device locale. A briefing is the newest article of each category; the push key and notification
 * opt-in that a user sets are kept by user id, until DeleteUserData. The minus-one feed is the articles by category.
 */
class ContentServerService(private val data: ContentData) : ContentAppAPIGrpc.ContentAppAPIImplBase() {

    private val signing = Algorithm.HMAC256(ByteArray(32).also { SecureRandom().nextBytes(it) })

    /** What each user (the token's user id) set: the push key and the notification opt-in; DeleteUserData forgets it. */
    class UserSettings(var pushKey: String = "", var notificationsEnabled: Boolean = true)

    private val settings = ConcurrentHashMap<String, UserSettings>()

    override fun authenticate(request: AuthenticateRequest, responseObserver: StreamObserver<AuthenticateResponse>) =
        answer(responseObserver) {
            // One user per device (its id in the request's device info), one profile per user and app.
            val device = request.appInfo.deviceInfo.deviceId.ifBlank { request.appInfo.deviceInfo.userAgent }
            val userId = UUID.nameUUIDFromBytes("user:$device".toByteArray()).toString()
            val profileId = UUID.nameUUIDFromBytes("profile:$userId:${request.appInfo.appPackageName}".toByteArray()).toString()
            val now = System.currentTimeMillis()
            val token = JWT.create()
                .withClaim("user_id", userId)
                .withClaim("profile_id", profileId)
                .withIssuedAt(Date(now))
                .withExpiresAt(Date(now + TOKEN_LIFETIME_MILLIS))
                .sign(signing)
            AuthenticateResponse.newBuilder().setAuthToken(token).build()
        }

    override fun getContentModularFeed(
        request: GetContentModularFeedRequest,
        responseObserver: StreamObserver<GetContentModularFeedResponse>,
    ) = answer(responseObserver) {
        checkToken(request.appContext)
        // The whole feed opens with the chips and the stories SDK's row (when the configuration has one), and holds an
        // ad slot after its first article; a category's feed is its articles, with a Google ad slot after the first.
        val items = if (request.categoryId.isBlank()) {
            val articles = data.articles.map(::articleItem)
            listOf(chipGroup()) + listOfNotNull(storytellerRow()) + articles.take(1) + adItem() + articles.drop(1)
        } else {
            val category = data.category(request.categoryId) ?: throw notFound("category", request.categoryId)
            val articles = data.articles.filter { it.categoryId == category.id }.map(::articleItem)
            articles.take(1) + googleAdItem(category.id) + articles.drop(1)
        }
        val (page, next) = page(items, request.nextPageToken, request.itemCount)
        GetContentModularFeedResponse.newBuilder().addAllItems(page).setNextPageToken(next).build()
    }

    override fun getCategories(request: GetCategoriesRequest, responseObserver: StreamObserver<GetCategoriesResponse>) =
        answer(responseObserver) {
            checkToken(request.appContext)
            GetCategoriesResponse.newBuilder().addAllCategories(
                data.categories.sortedByDescending { it.popularity }.map {
                    GetCategoriesResponse.Category.newBuilder()
                        .setId(it.id)
                        .setName(it.name)
                        .setImageUrl(it.imageUrl)
                        .setImageUrlNoCircle(it.imageUrl)
                        .setPopularity(it.popularity)
                        .build()
                },
            ).build()
        }

    override fun getNotification(request: GetNotificationRequest, responseObserver: StreamObserver<GetNotificationResponse>) =
        answer(responseObserver) {
            checkToken(request.appContext)
            val push = data.notifications.firstOrNull { it.messageId == request.messageId }
                ?: throw notFound("notification", request.messageId)
            val article = data.article(push.articleId) ?: throw notFound("article", push.articleId)
            GetNotificationResponse.newBuilder()
                .setTitle(article.title)
                .setBody(article.paragraphs.first())
                .setImageUrl(article.imageUrl)
                .setItemId(article.id)
                .setItemUrl(article.itemUrl)
                .setPublisherDomain(data.publisher(article.publisherId).domain)
                .setItemType(
                    if (push.itemType == "garretix") GetNotificationResponse.ItemType.ITEM_TYPE_GARRETIX
                    else GetNotificationResponse.ItemType.ITEM_TYPE_ARTICLE,
                )
                .setDeduplicationSession(request.deduplicationSession.ifBlank { push.messageId })
                .build()
        }

    override fun getContentByID(request: GetContentByIDRequest, responseObserver: StreamObserver<GetContentByIDResponse>) =
        answer(responseObserver) {
            checkToken(request.appContext)
            if (request.contentType == GetContentByIDRequest.ContentType.UNRECOGNIZED) {
                throw Status.INVALID_ARGUMENT.withDescription("unknown content type").asException()
            }
            val article = data.article(request.id) ?: throw notFound("content", request.id)
            GetContentByIDResponse.newBuilder().setGarretix(garretix(article)).build()
        }

    override fun getVideoFeed(request: GetVideoFeedRequest, responseObserver: StreamObserver<GetVideoFeedResponse>) =
        answer(responseObserver) {
            checkToken(request.appContext)
            // A blank category, or "all" (the watch screen's FeedLoader asks for it), is every video; one that no
            // video has gives an empty page. The session is the order
            // and the offset ("priority:4"): later pages keep the first page's order.
            val session = request.userSession.split(':', limit = 2)
            val byPriority = if (session.size == 2) session[0] == "priority" else request.sortByPriority
            val videos = data.videos
                .filter { request.categoryId.isBlank() || request.categoryId == "all" || it.categoryId == request.categoryId }
                .sortedWith(
                    if (byPriority) compareByDescending<ContentData.Video> { it.priority }.thenByDescending { it.publishedAt }
                    else compareByDescending { it.publishedAt },
                )
            val (page, next) = page(videos.map(::videoItem), session.last(), request.itemsCount)
            GetVideoFeedResponse.newBuilder()
                .addAllFeedItems(page)
                .setUserSession(if (next.isEmpty()) "" else (if (byPriority) "priority:" else "recent:") + next)
                .setHasNextPage(next.isNotEmpty())
                .build()
        }

    override fun getEntryPointsConfiguration(
        request: GetEntryPointsConfigurationRequest,
        responseObserver: StreamObserver<GetEntryPointsConfigurationResponse>,
    ) = answer(responseObserver) {
        checkToken(request.appContext)
        val entryPoints = data.entryPoints ?: throw notFound("entry points", "configuration")
        GetEntryPointsConfigurationResponse.newBuilder()
            .setTitle(entryPoints.title)
            .setDescription(entryPoints.description)
            .addAllEntryPointItems(
                entryPoints.items.map {
                    GetEntryPointsConfigurationResponse.EntryPointItem.newBuilder()
                        .setId(it.id)
                        .setType(GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType.valueOf(it.type))
                        .setDefaultSelection(it.defaultSelection)
                        .setTitle(it.title)
                        .setDescription(it.description)
                        .setImageUrl("${ContentData.BASE_URL}/img/${it.id}.png")
                        .build()
                },
            )
            .build()
    }

    override fun getApplicationConfiguration(
        request: GetApplicationConfigurationRequest,
        responseObserver: StreamObserver<GetApplicationConfigurationResponse>,
    ) = answer(responseObserver) {
        checkToken(request.appContext)
        val app = data.application ?: throw notFound("application", "configuration")
        GetApplicationConfigurationResponse.newBuilder()
            .setRead(
                GetApplicationConfigurationResponse.ReadConfiguration.newBuilder()
                    .setNoFeedErrorText(app.noFeedErrorText)
                    .setNoFeedErrorImageUrl("${ContentData.BASE_URL}/img/no-feed-error.png")
                    .setNoFeedDataText(app.noFeedDataText)
                    .setNoFeedDataImageUrl("${ContentData.BASE_URL}/img/no-feed-data.png")
                    .setPrivacyPolicyDisclaimerText(app.privacyPolicyDisclaimerText)
                    .setPrivacyPolicyDisclaimerCcpa(app.privacyPolicyDisclaimerCcpa)
                    .setInitialLoadSize(app.initialLoadSize)
                    .setPageSize(app.pageSize)
                    .setPrefetchDistance(app.prefetchDistance)
                    .setCachingFrequencyHours(app.cachingFrequencyHours)
                    .build(),
            )
            .setWatch(
                GetApplicationConfigurationResponse.WatchConfiguration.newBuilder()
                    .setInitialLoadSize(app.watchInitialLoadSize)
                    .setPageSize(app.watchPageSize)
                    .setPrefetchDistance(app.watchPrefetchDistance)
                    .build(),
            )
            .setNavigationBar(
                GetApplicationConfigurationResponse.NavigationBarConfiguration.newBuilder().addAllItems(
                    app.navigationBar.map {
                        GetApplicationConfigurationResponse.NavigationBarConfiguration.Item.newBuilder()
                            .setItemType(GetApplicationConfigurationResponse.NavigationBarConfiguration.Item.Type.valueOf(it))
                            .build()
                    },
                ).build(),
            )
            .setNotifications(
                NotificationConfiguration.newBuilder()
                    .addAllGroups(app.notificationGroups.map { NotificationChannelGroup.newBuilder().setId(it.id).setName(it.name).setDescription(it.description).build() })
                    .addAllChannels(
                        app.notificationChannels.map {
                            NotificationChannel.newBuilder().setId(it.id).setName(it.name).setDescription(it.description).setChannelGroupId(it.groupId).build()
                        },
                    )
                    .build(),
            )
            .setDoNotSellData(region(request.appContext) in data.privacy?.doNotSellRegions.orEmpty())
            .apply {
                app.plexPageUrl?.let { setPlex(GetApplicationConfigurationResponse.PlexConfiguration.newBuilder().setPageUrl(it)) }
                app.storyteller?.let {
                    setStorytellerConfiguration(
                        GetApplicationConfigurationResponse.StorytellerConfiguration.newBuilder()
                            .setApiKey(it.apiKey).setTabCategoryId(it.tabCategoryId)
                            .setTabCollectionId(it.tabCollectionId).setClipsAdUnitId(it.clipsAdUnitId),
                    )
                }
                app.interstitial?.let {
                    val interstitial = GetApplicationConfigurationResponse.AdsConfiguration.Interstitial.newBuilder()
                        .setGam(GamItem.newBuilder().setAdUnitId(it.adUnitId).setLanvoraAdPlacement(it.placement))
                        .setTrigger(GetApplicationConfigurationResponse.AdsConfiguration.Interstitial.Trigger.valueOf(it.trigger))
                        .setInitialMinTriggerCount(it.initialMinTriggerCount).setMinTriggerCount(it.minTriggerCount)
                        .setMinIntervalBetweenInterstitialsMinutes(it.minIntervalMinutes)
                    setAdsConfiguration(GetApplicationConfigurationResponse.AdsConfiguration.newBuilder().setInterstitial(interstitial))
                }
            }
            .build()
    }

    override fun getPrivacyConfiguration(
        request: GetPrivacyConfigurationRequest,
        responseObserver: StreamObserver<GetPrivacyConfigurationResponse>,
    ) = answer(responseObserver) {
        checkToken(request.appContext)
        val privacy = data.privacy ?: throw notFound("privacy", "configuration")
        // The answer holds for the region of the device's locale.
        val region = region(request.appContext)
        GetPrivacyConfigurationResponse.newBuilder().setStateSuppression(
            GetPrivacyConfigurationResponse.StateSuppression.newBuilder()
                .setRegionCode(region)
                .setDoNotSellData(region in privacy.doNotSellRegions)
                .setExpiryInMinutes(privacy.expiryInMinutes)
                .build(),
        ).build()
    }

    override fun getAccountConfiguration(
        request: GetAccountConfigurationRequest,
        responseObserver: StreamObserver<GetAccountConfigurationResponse>,
    ) = answer(responseObserver) {
        checkToken(request.appContext)
        val account = data.account ?: throw notFound("account", "configuration")
        GetAccountConfigurationResponse.newBuilder()
            .addAllSectionItems(
                account.sections.map { section ->
                    GetAccountConfigurationResponse.Section.newBuilder()
                        .setId(section.id)
                        .setTitle(section.title)
                        .addAllActionItems(section.items.map(::accountItem))
                        .build()
                },
            )
            .setMyDataDetails(
                GetAccountConfigurationResponse.MyDataDetails.newBuilder()
                    .setScreenDetails(
                        GetAccountConfigurationResponse.MyDataDetails.Screen.newBuilder()
                            .setImageUrl("${ContentData.BASE_URL}/img/my-data.png")
                            .setDescription(account.myData.description)
                            .setResetButtonLabel(account.myData.resetButtonLabel)
                            .build(),
                    )
                    .setModalDetails(
                        GetAccountConfigurationResponse.MyDataDetails.Modal.newBuilder()
                            .setHeader(account.myData.modalHeader)
                            .setDescription(account.myData.modalDescription)
                            .setCancelButtonLabel(account.myData.modalCancelButtonLabel)
                            .setResetButtonLabel(account.myData.modalResetButtonLabel)
                            .build(),
                    )
                    .build(),
            )
            .build()
    }

    /** An account item that no consent regulation hides. */
    private fun accountItem(item: ContentData.AccountItem): GetAccountConfigurationResponse.Section.ActionItem {
        val action = GetAccountConfigurationResponse.Section.ActionItem.newBuilder()
        if (item.url != null) {
            action.setLinkItem(
                GetAccountConfigurationResponse.Section.ActionItem.LinkItem.newBuilder()
                    .setId(item.id)
                    .setDisplayLabel(item.label)
                    .setSecondaryDisplayLabel(item.secondaryLabel.orEmpty())
                    .setLinkUrl(item.url)
                    .build(),
            )
        } else {
            action.setInAppDestinationItem(
                GetAccountConfigurationResponse.Section.ActionItem.InAppDestinationItem.newBuilder()
                    .setId(item.id)
                    .setDisplayLabel(item.label)
                    .setSecondaryDisplayLabel(item.secondaryLabel.orEmpty())
                    .setDestinationType(
                        GetAccountConfigurationResponse.Section.ActionItem.InAppDestinationItem.InAppDestinationType.valueOf(item.destination!!),
                    )
                    .build(),
            )
        }
        return action.build()
    }

    /** The country of the request's device locale ("en-US": "US"), "" when it names none. */
    private fun region(context: AppContext) =
        context.appInfo.deviceInfo.locale.split('-', '_').getOrNull(1).orEmpty().uppercase()

    override fun getBriefingsModularFeed(
        request: GetBriefingsModularFeedRequest,
        responseObserver: StreamObserver<GetBriefingsModularFeedResponse>,
    ) = answer(responseObserver) {
        checkToken(request.appContext)
        // A briefing: the newest article of each category, newest first.
        val newest = data.articles.groupBy { it.categoryId }.values.map { articles -> articles.maxBy { it.publishedAt } }
        GetBriefingsModularFeedResponse.newBuilder()
            .addAllItems(newest.sortedByDescending { it.publishedAt }.map(::articleItem))
            .build()
    }

    override fun setNotificationData(request: SetNotificationDataRequest, responseObserver: StreamObserver<SetNotificationDataResponse>) =
        answer(responseObserver) {
            settings.getOrPut(checkToken(request.appContext)) { UserSettings() }.pushKey = request.fcmKey
            SetNotificationDataResponse.getDefaultInstance()
        }

    override fun setNotificationPreferences(
        request: SetNotificationPreferencesRequest,
        responseObserver: StreamObserver<SetNotificationPreferencesResponse>,
    ) = answer(responseObserver) {
        settings.getOrPut(checkToken(request.appContext)) { UserSettings() }.notificationsEnabled = request.enabled
        SetNotificationPreferencesResponse.getDefaultInstance()
    }

    override fun deleteUserData(request: DeleteUserDataRequest, responseObserver: StreamObserver<DeleteUserDataResponse>) =
        answer(responseObserver) {
            settings.remove(checkToken(request.appContext))
            DeleteUserDataResponse.getDefaultInstance()
        }

    override fun getMinusOneFeed(request: GetMinusOneFeedRequest, responseObserver: StreamObserver<GetMinusOneFeedResponse>) =
        answer(responseObserver) {
            checkToken(request.appContext)
            // The home screen's cards: one container a category (the most popular first), with its articles.
            GetMinusOneFeedResponse.newBuilder().addAllContainers(
                data.categories.sortedByDescending { it.popularity }.map { category ->
                    GetMinusOneFeedResponse.Container.newBuilder().addAllItems(
                        data.articles.filter { it.categoryId == category.id }.map {
                            FeedItem.newBuilder()
                                .setId(it.id)
                                .setSourceName(data.publisher(it.publisherId).name)
                                .setArticleItem(article(it))
                                .build()
                        },
                    ).build()
                },
            ).build()
        }

    /** The items from the token's offset ("" is the start), [count] of them (or [DEFAULT_PAGE_SIZE]), and the next token. */
    private fun <T> page(items: List<T>, token: String, count: Int): Pair<List<T>, String> {
        val from = if (token.isEmpty()) 0 else token.toIntOrNull()?.takeIf { it in 0..items.size }
            ?: throw Status.INVALID_ARGUMENT.withDescription("bad page token $token").asException()
        val to = minOf(items.size, from + if (count > 0) count else DEFAULT_PAGE_SIZE)
        return items.subList(from, to) to (if (to < items.size) to.toString() else "")
    }

    /** The user id of the context's token, if it is an unexpired token of this server; else UNAUTHENTICATED. */
    private fun checkToken(context: AppContext): String = try {
        JWT.require(signing).build().verify(context.authToken).getClaim("user_id").asString()
    } catch (e: JWTVerificationException) {
        throw Status.UNAUTHENTICATED.withDescription(e.message).asException()
    }

    private fun notFound(what: String, id: String) = Status.NOT_FOUND.withDescription("no $what $id").asException()

    private fun chipGroup(): ModularItem = ModularItem.newBuilder()
        .setId("chips")
        .setChipGroup(
            ModularItem.ChipGroup.newBuilder()
                .setTitle(data.chipsTitle)
                .setLayout(ModularItem.ChipGroup.LayoutType.LAYOUT_TYPE_PILL)
                .addAllItems(
                    data.chips.map { chip ->
                        val action = ModularItem.ChipGroup.Chip.Action.newBuilder()
                        chip.categoryId?.let { action.setCategoryId(it) }
                        chip.webviewUrl?.let { action.setWebviewUrl(it) }
                        ModularItem.ChipGroup.Chip.newBuilder()
                            .setId(chip.id)
                            .setTitle(chip.title)
                            .setSubtitle(chip.subtitle)
                            .setBackgroundUrl("${ContentData.BASE_URL}/img/${chip.id}.png")
                            .setClickAction(action.build())
                            .build()
                    },
                )
                .build(),
        )
        .build()

    /** An ad slot of the feed: one Nimbus MPU, which the app requests from its ad SDK. */
    private fun adItem(): ModularItem = ModularItem.newBuilder()
        .setId("ad-feed-1")
        .setContentItem(
            ModularItem.ContentItem.newBuilder()
                .setId("ad-feed-1")
                .setAd(
                    FrontendAd.newBuilder().setLanvoraAdPlacement("article_feed").addProviders(
                        FrontendAd.Ad.newBuilder().setNimbusItem(
                            NimbusItem.newBuilder().setAdUnitId("feed-mpu").setLayout(NimbusItem.LayoutType.LAYOUT_TYPE_MPU),
                        ),
                    ).build(),
                )
                .build(),
        )
        .build()

    /** A category feed's ad slot: one Google (Ad Manager) MPU with an Amazon APS slot, whose bid the app asks first. */
    private fun googleAdItem(categoryId: String): ModularItem = ModularItem.newBuilder()
        .setId("ad-$categoryId-1")
        .setContentItem(
            ModularItem.ContentItem.newBuilder()
                .setId("ad-$categoryId-1")
                .setAd(
                    FrontendAd.newBuilder().setLanvoraAdPlacement("category_feed").addProviders(
                        FrontendAd.Ad.newBuilder().setGamApsItem(
                            GamApsItem.newBuilder().setAdUnitId("/category/mpu").setApsUuid("aps-category-mpu")
                                .setLayout(GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU),
                        ),
                    ).build(),
                )
                .build(),
        )
        .build()

    /** The carousel of the configuration's clips collection (the SDK loads its clips from its own content service). */
    private fun storytellerRow(): ModularItem? = data.application?.storyteller?.let { st ->
        st.feedRow?.let { row ->
            ModularItem.newBuilder()
                .setId("storyteller-${st.tabCollectionId}")
                .setStorytellerGroup(
                    ModularItem.StorytellerGroup.newBuilder()
                        .setTitle(row.title)
                        .setNumberOfItems(row.numberOfItems)
                        .setLayoutType(ModularItem.StorytellerGroup.LayoutType.LAYOUT_TYPE_CAROUSEL)
                        .setCategoryId(st.tabCategoryId)
                        .setCollectionId(st.tabCollectionId),
                )
                .build()
        }
    }

    private fun articleItem(article: ContentData.Article): ModularItem = ModularItem.newBuilder()
        .setId(article.id)
        .setContentItem(
            ModularItem.ContentItem.newBuilder()
                .setId(article.id)
                .setSourceName(data.publisher(article.publisherId).name)
                .setArticle(article(article))
                .build(),
        )
        .build()

    private fun article(article: ContentData.Article): FeedItem.ArticleItem {
        val publisher = data.publisher(article.publisherId)
        val details = ArticleDetails.newBuilder()
            .setTitle(article.title)
            .setBody(article.body)
            .setImageUrl(article.imageUrl)
            .setItemUrl(article.itemUrl)
            .setCategory(category(article.categoryId))
            .setPublishTimestamp(Timestamp.newBuilder().setSeconds(article.publishedAt))
            .setPublisherDomain(publisher.domain)
            .setPublisher(ArticleDetails.Publisher.newBuilder().setName(publisher.name).setImageUrl(publisher.imageUrl))
        return FeedItem.ArticleItem.newBuilder().setSource(publisher.id).setDetails(details.build()).build()
    }

    private fun category(id: String): ArticleDetails.Category {
        val category = data.category(id)!!
        return ArticleDetails.Category.newBuilder().setName(category.name).setImageUrl(category.imageUrl).build()
    }

    /** An article as the garretix screen shows it: its paragraphs, under its category, publisher and image. */
    private fun garretix(article: ContentData.Article): FeedItem.Garretix {
        val publisher = data.publisher(article.publisherId)
        // The message's builder sets only its lists; its own static setters set the rest.
        val garretix = FeedItem.Garretix.newBuilder()
            .setCategory(category(article.categoryId))
            .addAllComponents(
                article.paragraphs.mapIndexed { index, text ->
                    FeedItem.Garretix.Component.Builder()
                        .setId("${article.id}-p$index")
                        .setParagraph(
                            FeedItem.Garretix.ParagraphComponent.newBuilder().addParagraphSubComponent(
                                FeedItem.Garretix.ParagraphComponent.ParagraphSubComponent.newBuilder()
                                    .setText(FeedItem.Garretix.ParagraphComponent.Text.newBuilder().setText(text)),
                            ),
                        )
                        .build()
                },
            )
            .build()
        FeedItem.Garretix.setTitle(garretix, article.title)
        FeedItem.Garretix.setSubtitle(garretix, publisher.name)
        FeedItem.Garretix.setTag(garretix, data.category(article.categoryId)!!.name)
        FeedItem.Garretix.setPrimaryImageUrl(garretix, article.imageUrl)
        FeedItem.Garretix.setProvider(garretix, publisher.name)
        return garretix
    }

    private fun videoItem(video: ContentData.Video): VideoFeedItem {
        val publisher = data.publisher(video.publisherId)
        val category = data.category(video.categoryId)!!
        val details = VideoFeedItem.VideoItem.VideoDetails.newBuilder()
            .setTitle(video.title)
            .setVideoUrl(video.videoUrl)
            .setImageUrl(video.imageUrl)
            .setCategory(VideoFeedItem.VideoItem.VideoDetails.Category.newBuilder().setName(category.name).setImageUrl(category.imageUrl))
            .setPublisher(VideoFeedItem.VideoItem.VideoDetails.Publisher.newBuilder().setName(publisher.name).setImageUrl(publisher.imageUrl))
            .setDuration(Duration.newBuilder().setSeconds(video.durationSeconds))
            .setPublishTimestamp(Timestamp.newBuilder().setSeconds(video.publishedAt))
            .setPriority(video.priority)
        return VideoFeedItem.newBuilder()
            .setId(video.id)
            .setSourceName(publisher.name)
            .setVideoItem(
                VideoFeedItem.VideoItem.newBuilder()
                    .setSource(publisher.id)
                    .setLayout(VideoFeedItem.VideoItem.LayoutType.LAYOUT_TYPE_STANDARD)
                    .setDetails(details.build())
                    .build(),
            )
            .build()
    }

    /** Sends [answer]'s message, or its gRPC status; any other failure is INTERNAL. */
    private fun <T> answer(observer: StreamObserver<T>, answer: () -> T) {
        val reply = try {
            answer()
        } catch (e: StatusException) {
            return observer.onError(e)
        } catch (e: RuntimeException) {
            return observer.onError(Status.INTERNAL.withDescription(e.toString()).withCause(e).asException())
        }
        observer.onNext(reply)
        observer.onCompleted()
    }

    companion object {
        const val TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L
        const val DEFAULT_PAGE_SIZE = 10
    }
}
