/*
 * Fills the map that HiltMavericksEntryPoint exposes, one entry per @Binds @IntoMap method, keyed
 * by the view model class named in MavericksViewModelKey. HiltMavericksViewModelFactory builds a
 * new MavericksViewModelComponent on every create, reads this map from it and looks up the
 * requested class; a class with no entry fails there with "No assisted factory bound". Key and
 * factory must name the same view model, because the lookup casts the value without checking its
 * type arguments. Dagger rejects duplicate keys at build time, and method order does not matter.
 */
package com.velvotro.mobile.core.di

import com.velvotro.mobile.features.analytics.accountdata.AnalyticsAccountDataViewModel
import com.velvotro.mobile.features.analytics.ui.consent.AnalyticsConsentViewModel
import com.velvotro.mobile.features.attachments.AttachmentTypeSelectorViewModel
import com.velvotro.mobile.features.call.VectorCallViewModel
import com.velvotro.mobile.features.call.conference.JitsiCallViewModel
import com.velvotro.mobile.features.call.transfer.CallTransferViewModel
import com.velvotro.mobile.features.createdirect.CreateDirectRoomViewModel
import com.velvotro.mobile.features.crypto.quads.SharedSecureStorageViewModel
import com.velvotro.mobile.features.crypto.recover.BootstrapSharedViewModel
import com.velvotro.mobile.features.crypto.verification.self.SelfVerificationViewModel
import com.velvotro.mobile.features.crypto.verification.user.UserVerificationViewModel
import com.velvotro.mobile.features.devtools.RoomDevToolViewModel
import com.velvotro.mobile.features.discovery.DiscoverySettingsViewModel
import com.velvotro.mobile.features.discovery.change.SetIdentityServerViewModel
import com.velvotro.mobile.features.home.HomeActivityViewModel
import com.velvotro.mobile.features.home.HomeDetailViewModel
import com.velvotro.mobile.features.home.NewHomeDetailViewModel
import com.velvotro.mobile.features.home.UnknownDeviceDetectorSharedViewModel
import com.velvotro.mobile.features.home.UnreadMessagesSharedViewModel
import com.velvotro.mobile.features.home.UserColorAccountDataViewModel
import com.velvotro.mobile.features.home.room.detail.TimelineViewModel
import com.velvotro.mobile.features.home.room.detail.search.SearchViewModel
import com.velvotro.mobile.features.home.room.detail.composer.MessageComposerViewModel
import com.velvotro.mobile.features.home.room.detail.composer.link.SetLinkViewModel
import com.velvotro.mobile.features.home.room.detail.timeline.action.MessageActionsViewModel
import com.velvotro.mobile.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel
import com.velvotro.mobile.features.home.room.detail.timeline.reactions.ViewReactionsViewModel
import com.velvotro.mobile.features.home.room.detail.upgrade.MigrateRoomViewModel
import com.velvotro.mobile.features.home.room.list.RoomListViewModel
import com.velvotro.mobile.features.home.room.list.home.HomeRoomListViewModel
import com.velvotro.mobile.features.home.room.list.home.invites.InvitesViewModel
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesViewModel
import com.velvotro.mobile.features.home.room.threads.list.viewmodel.ThreadListViewModel
import com.velvotro.mobile.features.invite.InviteUsersToRoomViewModel
import com.velvotro.mobile.features.location.LocationSharingViewModel
import com.velvotro.mobile.features.location.live.map.LiveLocationMapViewModel
import com.velvotro.mobile.features.location.preview.LocationPreviewViewModel
import com.velvotro.mobile.features.login.LoginViewModel
import com.velvotro.mobile.features.matrixto.MatrixToBottomSheetViewModel
import com.velvotro.mobile.features.media.VectorAttachmentViewerViewModel
import com.velvotro.mobile.features.onboarding.OnboardingViewModel
import com.velvotro.mobile.features.pin.lockscreen.ui.LockScreenViewModel
import com.velvotro.mobile.features.poll.create.CreatePollViewModel
import com.velvotro.mobile.features.qrcode.QrCodeScannerViewModel
import com.velvotro.mobile.features.rageshake.BugReportViewModel
import com.velvotro.mobile.features.room.RequireActiveMembershipViewModel
import com.velvotro.mobile.features.roomdirectory.createroom.CreateRoomViewModel
import com.velvotro.mobile.features.roomdirectory.picker.RoomDirectoryPickerViewModel
import com.velvotro.mobile.features.roomdirectory.roompreview.RoomPreviewViewModel
import com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileViewModel
import com.velvotro.mobile.features.roommemberprofile.devices.DeviceListBottomSheetViewModel
import com.velvotro.mobile.features.roomprofile.RoomProfileViewModel
import com.velvotro.mobile.features.roomprofile.alias.RoomAliasViewModel
import com.velvotro.mobile.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel
import com.velvotro.mobile.features.roomprofile.banned.RoomBannedMemberListViewModel
import com.velvotro.mobile.features.roomprofile.members.RoomMemberListViewModel
import com.velvotro.mobile.features.roomprofile.notifications.RoomNotificationSettingsViewModel
import com.velvotro.mobile.features.roomprofile.permissions.RoomPermissionsViewModel
import com.velvotro.mobile.features.roomprofile.polls.RoomPollsViewModel
import com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailViewModel
import com.velvotro.mobile.features.roomprofile.settings.RoomSettingsViewModel
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel
import com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsViewModel
import com.velvotro.mobile.features.settings.account.deactivation.DeactivateAccountViewModel
import com.velvotro.mobile.features.settings.crosssigning.CrossSigningSettingsViewModel
import com.velvotro.mobile.features.settings.devices.v2.more.SessionLearnMoreViewModel
import com.velvotro.mobile.features.settings.devices.v2.othersessions.OtherSessionsViewModel
import com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewViewModel
import com.velvotro.mobile.features.settings.devices.v2.rename.RenameSessionViewModel
import com.velvotro.mobile.features.settings.devtools.AccountDataViewModel
import com.velvotro.mobile.features.settings.devtools.GossipingEventsPaperTrailViewModel
import com.velvotro.mobile.features.settings.devtools.KeyRequestListViewModel
import com.velvotro.mobile.features.settings.devtools.KeyRequestViewModel
import com.velvotro.mobile.features.settings.font.FontScaleSettingViewModel
import com.velvotro.mobile.features.settings.labs.VectorSettingsLabsViewModel
import com.velvotro.mobile.features.settings.legals.LegalsViewModel
import com.velvotro.mobile.features.settings.locale.LocalePickerViewModel
import com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationViewModel
import com.velvotro.mobile.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel
import com.velvotro.mobile.features.settings.threepids.ThreePidsSettingsViewModel
import com.velvotro.mobile.features.share.IncomingShareViewModel
import com.velvotro.mobile.features.signout.soft.SoftLogoutViewModel
import com.velvotro.mobile.features.spaces.SpaceListViewModel
import com.velvotro.mobile.features.spaces.SpaceMenuViewModel
import com.velvotro.mobile.features.spaces.create.CreateSpaceViewModel
import com.velvotro.mobile.features.spaces.explore.SpaceDirectoryViewModel
import com.velvotro.mobile.features.spaces.invite.SpaceInviteBottomSheetViewModel
import com.velvotro.mobile.features.spaces.leave.SpaceLeaveAdvancedViewModel
import com.velvotro.mobile.features.spaces.manage.SpaceAddRoomsViewModel
import com.velvotro.mobile.features.spaces.manage.SpaceManageRoomsViewModel
import com.velvotro.mobile.features.spaces.manage.SpaceManageSharedViewModel
import com.velvotro.mobile.features.spaces.people.SpacePeopleViewModel
import com.velvotro.mobile.features.spaces.preview.SpacePreviewViewModel
import com.velvotro.mobile.features.start.StartAppViewModel
import com.velvotro.mobile.features.terms.ReviewTermsViewModel
import com.velvotro.mobile.features.usercode.UserCodeSharedViewModel
import com.velvotro.mobile.features.widgets.WidgetViewModel
import com.velvotro.mobile.features.widgets.permissions.RoomWidgetPermissionViewModel
import com.velvotro.mobile.features.workers.signout.ServerBackupStatusViewModel
import com.velvotro.mobile.features.workers.signout.SignoutCheckViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.multibindings.IntoMap

/**
 * Binds the assisted factory of every Mavericks view model by its class, for [HiltMavericksViewModelFactory].
 */
@Module
@InstallIn(MavericksViewModelComponent::class)
interface MavericksViewModelModule {

    /**
     * Without this entry, creating AccountDataViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(AccountDataViewModel::class)
    fun accountDataViewModelFactory(factory: AccountDataViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by AnalyticsAccountDataViewModel's class, which is the class
     * HiltMavericksViewModelFactory looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(AnalyticsAccountDataViewModel::class)
    fun analyticsAccountDataViewModelFactory(factory: AnalyticsAccountDataViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * AnalyticsConsentViewModel's factory builds it from the initial state that Mavericks passes
     * to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(AnalyticsConsentViewModel::class)
    fun analyticsConsentViewModelFactory(factory: AnalyticsConsentViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name AttachmentTypeSelectorViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(AttachmentTypeSelectorViewModel::class)
    fun attachmentTypeSelectorViewModelFactory(factory: AttachmentTypeSelectorViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * BootstrapSharedViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(BootstrapSharedViewModel::class)
    fun bootstrapSharedViewModelFactory(factory: BootstrapSharedViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating BugReportViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(BugReportViewModel::class)
    fun bugReportViewModelFactory(factory: BugReportViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by CallTransferViewModel's class, which is the class HiltMavericksViewModelFactory
     * looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(CallTransferViewModel::class)
    fun callTransferViewModelFactory(factory: CallTransferViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * CreateDirectRoomViewModel's factory builds it from the initial state that Mavericks passes
     * to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(CreateDirectRoomViewModel::class)
    fun createDirectRoomViewModelFactory(factory: CreateDirectRoomViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name CreatePollViewModel itself, since the lookup casts the value unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(CreatePollViewModel::class)
    fun createPollViewModelFactory(factory: CreatePollViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * CreateRoomViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(CreateRoomViewModel::class)
    fun createRoomViewModelFactory(factory: CreateRoomViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating CreateSpaceViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(CreateSpaceViewModel::class)
    fun createSpaceViewModelFactory(factory: CreateSpaceViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by CrossSigningSettingsViewModel's class, which is the class
     * HiltMavericksViewModelFactory looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(CrossSigningSettingsViewModel::class)
    fun crossSigningSettingsViewModelFactory(factory: CrossSigningSettingsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * DeactivateAccountViewModel's factory builds it from the initial state that Mavericks passes
     * to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(DeactivateAccountViewModel::class)
    fun deactivateAccountViewModelFactory(factory: DeactivateAccountViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name DeviceListBottomSheetViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(DeviceListBottomSheetViewModel::class)
    fun deviceListBottomSheetViewModelFactory(factory: DeviceListBottomSheetViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Fully qualified because two view models share the simple name DevicesViewModel; this entry
     * is the one in the settings.devices package.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(com.velvotro.mobile.features.settings.devices.DevicesViewModel::class)
    fun devicesDevicesViewModelFactory(factory: com.velvotro.mobile.features.settings.devices.DevicesViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The v2 DevicesViewModel is a different class from the one above, so the two keys differ and
     * both entries coexist.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(com.velvotro.mobile.features.settings.devices.v2.DevicesViewModel::class)
    fun v2DevicesViewModelFactory(factory: com.velvotro.mobile.features.settings.devices.v2.DevicesViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * FontScaleSettingViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(FontScaleSettingViewModel::class)
    fun fontScaleSettingViewModelFactory(factory: FontScaleSettingViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating GossipingEventsPaperTrailViewModel stops with the "No assisted
     * factory bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(GossipingEventsPaperTrailViewModel::class)
    fun gossipingEventsPaperTrailViewModelFactory(factory: GossipingEventsPaperTrailViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by HomeActivityViewModel's class, which is the class HiltMavericksViewModelFactory
     * looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(HomeActivityViewModel::class)
    fun homeActivityViewModelFactory(factory: HomeActivityViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * HomeDetailViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(HomeDetailViewModel::class)
    fun homeDetailViewModelFactory(factory: HomeDetailViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name HomeRoomListViewModel itself, since the lookup casts the value unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(HomeRoomListViewModel::class)
    fun homeRoomListViewModelFactory(factory: HomeRoomListViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * IncomingShareViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(IncomingShareViewModel::class)
    fun incomingShareViewModelFactory(factory: IncomingShareViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating InviteUsersToRoomViewModel stops with the "No assisted factory
     * bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(InviteUsersToRoomViewModel::class)
    fun inviteUsersToRoomViewModelFactory(factory: InviteUsersToRoomViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by InvitesViewModel's class, which is the class HiltMavericksViewModelFactory looks up
     * for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(InvitesViewModel::class)
    fun invitesViewModelFactory(factory: InvitesViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * JitsiCallViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(JitsiCallViewModel::class)
    fun jitsiCallViewModelFactory(factory: JitsiCallViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name KeyRequestListViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(KeyRequestListViewModel::class)
    fun keyRequestListViewModelFactory(factory: KeyRequestListViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * KeyRequestViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(KeyRequestViewModel::class)
    fun keyRequestViewModelFactory(factory: KeyRequestViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating LegalsViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(LegalsViewModel::class)
    fun legalsViewModelFactory(factory: LegalsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by LiveLocationMapViewModel's class, which is the class HiltMavericksViewModelFactory
     * looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(LiveLocationMapViewModel::class)
    fun liveLocationMapViewModelFactory(factory: LiveLocationMapViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * LocalePickerViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(LocalePickerViewModel::class)
    fun localePickerViewModelFactory(factory: LocalePickerViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name LocationPreviewViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(LocationPreviewViewModel::class)
    fun locationPreviewViewModelFactory(factory: LocationPreviewViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * LocationSharingViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(LocationSharingViewModel::class)
    fun locationSharingViewModelFactory(factory: LocationSharingViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating LockScreenViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(LockScreenViewModel::class)
    fun lockScreenViewModelFactory(factory: LockScreenViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by LoginViewModel's class, which is the class HiltMavericksViewModelFactory looks up
     * for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(LoginViewModel::class)
    fun loginViewModelFactory(factory: LoginViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * MatrixToBottomSheetViewModel's factory builds it from the initial state that Mavericks
     * passes to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(MatrixToBottomSheetViewModel::class)
    fun matrixToBottomSheetViewModelFactory(factory: MatrixToBottomSheetViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name MessageActionsViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(MessageActionsViewModel::class)
    fun messageActionsViewModelFactory(factory: MessageActionsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * MessageComposerViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(MessageComposerViewModel::class)
    fun messageComposerViewModelFactory(factory: MessageComposerViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating MigrateRoomViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(MigrateRoomViewModel::class)
    fun migrateRoomViewModelFactory(factory: MigrateRoomViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by NewHomeDetailViewModel's class, which is a separate key from HomeDetailViewModel's.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(NewHomeDetailViewModel::class)
    fun newHomeDetailViewModelFactory(factory: NewHomeDetailViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * OnboardingViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(OnboardingViewModel::class)
    fun onboardingViewModelFactory(factory: OnboardingViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name OtherSessionsViewModel itself, since the lookup casts the value unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(OtherSessionsViewModel::class)
    fun otherSessionsViewModelFactory(factory: OtherSessionsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * QrCodeScannerViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(QrCodeScannerViewModel::class)
    fun qrCodeScannerViewModelFactory(factory: QrCodeScannerViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating ReleaseNotesViewModel stops with the "No assisted factory
     * bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(ReleaseNotesViewModel::class)
    fun releaseNotesViewModelFactory(factory: ReleaseNotesViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by RenameSessionViewModel's class, which is the class HiltMavericksViewModelFactory
     * looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RenameSessionViewModel::class)
    fun renameSessionViewModelFactory(factory: RenameSessionViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * RequireActiveMembershipViewModel's factory builds it from the initial state that Mavericks
     * passes to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RequireActiveMembershipViewModel::class)
    fun requireActiveMembershipViewModelFactory(factory: RequireActiveMembershipViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name ReviewTermsViewModel itself, since the lookup casts the value unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(ReviewTermsViewModel::class)
    fun reviewTermsViewModelFactory(factory: ReviewTermsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * RoomAliasBottomSheetViewModel has its own key, separate from RoomAliasViewModel's in the
     * next entry.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomAliasBottomSheetViewModel::class)
    fun roomAliasBottomSheetViewModelFactory(factory: RoomAliasBottomSheetViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating RoomAliasViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomAliasViewModel::class)
    fun roomAliasViewModelFactory(factory: RoomAliasViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by RoomBannedMemberListViewModel's class, which is the class
     * HiltMavericksViewModelFactory looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomBannedMemberListViewModel::class)
    fun roomBannedMemberListViewModelFactory(factory: RoomBannedMemberListViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * RoomDevToolViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomDevToolViewModel::class)
    fun roomDevToolViewModelFactory(factory: RoomDevToolViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name RoomDirectoryPickerViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomDirectoryPickerViewModel::class)
    fun roomDirectoryPickerViewModelFactory(factory: RoomDirectoryPickerViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * RoomJoinRuleChooseRestrictedViewModel's factory comes from a component built for that one
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomJoinRuleChooseRestrictedViewModel::class)
    fun roomJoinRuleChooseRestrictedViewModelFactory(factory: RoomJoinRuleChooseRestrictedViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating RoomListViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomListViewModel::class)
    fun roomListViewModelFactory(factory: RoomListViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by RoomMemberListViewModel's class, which is the class HiltMavericksViewModelFactory
     * looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomMemberListViewModel::class)
    fun roomMemberListViewModelFactory(factory: RoomMemberListViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * RoomMemberProfileViewModel's factory builds it from the initial state that Mavericks passes
     * to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomMemberProfileViewModel::class)
    fun roomMemberProfileViewModelFactory(factory: RoomMemberProfileViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name RoomNotificationSettingsViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomNotificationSettingsViewModel::class)
    fun roomNotificationSettingsViewModelFactory(factory: RoomNotificationSettingsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * RoomPermissionsViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomPermissionsViewModel::class)
    fun roomPermissionsViewModelFactory(factory: RoomPermissionsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating RoomPollDetailViewModel stops with the "No assisted factory
     * bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomPollDetailViewModel::class)
    fun roomPollDetailViewModelFactory(factory: RoomPollDetailViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by RoomPollsViewModel's class, which is a separate key from RoomPollDetailViewModel's.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomPollsViewModel::class)
    fun roomPollsViewModelFactory(factory: RoomPollsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * RoomPreviewViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomPreviewViewModel::class)
    fun roomPreviewViewModelFactory(factory: RoomPreviewViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name RoomProfileViewModel itself, since the lookup casts the value unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomProfileViewModel::class)
    fun roomProfileViewModelFactory(factory: RoomProfileViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * RoomSettingsViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomSettingsViewModel::class)
    fun roomSettingsViewModelFactory(factory: RoomSettingsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating RoomUploadsViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomUploadsViewModel::class)
    fun roomUploadsViewModelFactory(factory: RoomUploadsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by RoomWidgetPermissionViewModel's class, which is the class
     * HiltMavericksViewModelFactory looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(RoomWidgetPermissionViewModel::class)
    fun roomWidgetPermissionViewModelFactory(factory: RoomWidgetPermissionViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * SelfVerificationViewModel's factory builds it from the initial state that Mavericks passes
     * to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SelfVerificationViewModel::class)
    fun selfVerificationViewModelFactory(factory: SelfVerificationViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name ServerBackupStatusViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(ServerBackupStatusViewModel::class)
    fun serverBackupStatusViewModelFactory(factory: ServerBackupStatusViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * SessionLearnMoreViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SessionLearnMoreViewModel::class)
    fun sessionLearnMoreViewModelFactory(factory: SessionLearnMoreViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating SessionOverviewViewModel stops with the "No assisted factory
     * bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SessionOverviewViewModel::class)
    fun sessionOverviewViewModelFactory(factory: SessionOverviewViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by DiscoverySettingsViewModel's class; its place out of alphabetical order has no
     * effect on the map.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(DiscoverySettingsViewModel::class)
    fun discoverySettingsViewModelFactory(factory: DiscoverySettingsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * SetIdentityServerViewModel's factory builds it from the initial state that Mavericks passes
     * to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SetIdentityServerViewModel::class)
    fun setIdentityServerViewModelFactory(factory: SetIdentityServerViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name SetLinkViewModel itself, since the lookup casts the value unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SetLinkViewModel::class)
    fun setLinkViewModelFactory(factory: SetLinkViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * SharedSecureStorageViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SharedSecureStorageViewModel::class)
    fun sharedSecureStorageViewModelFactory(factory: SharedSecureStorageViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating SignoutCheckViewModel stops with the "No assisted factory
     * bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SignoutCheckViewModel::class)
    fun signoutCheckViewModelFactory(factory: SignoutCheckViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by SoftLogoutViewModel's class, which is the class HiltMavericksViewModelFactory looks
     * up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SoftLogoutViewModel::class)
    fun softLogoutViewModelFactory(factory: SoftLogoutViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * SpaceAddRoomsViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpaceAddRoomsViewModel::class)
    fun spaceAddRoomsViewModelFactory(factory: SpaceAddRoomsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name SpaceDirectoryViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpaceDirectoryViewModel::class)
    fun spaceDirectoryViewModelFactory(factory: SpaceDirectoryViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * SpaceInviteBottomSheetViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpaceInviteBottomSheetViewModel::class)
    fun spaceInviteBottomSheetViewModelFactory(factory: SpaceInviteBottomSheetViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating SpaceLeaveAdvancedViewModel stops with the "No assisted factory
     * bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpaceLeaveAdvancedViewModel::class)
    fun spaceLeaveAdvancedViewModelFactory(factory: SpaceLeaveAdvancedViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by SpaceListViewModel's class, which is the class HiltMavericksViewModelFactory looks
     * up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpaceListViewModel::class)
    fun spaceListViewModelFactory(factory: SpaceListViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * SpaceManageRoomsViewModel's factory builds it from the initial state that Mavericks passes
     * to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpaceManageRoomsViewModel::class)
    fun spaceManageRoomsViewModelFactory(factory: SpaceManageRoomsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name SpaceManageSharedViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpaceManageSharedViewModel::class)
    fun spaceManageSharedViewModelFactory(factory: SpaceManageSharedViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * SpaceMenuViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpaceMenuViewModel::class)
    fun spaceMenuViewModelFactory(factory: SpaceMenuViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating SpacePeopleViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpacePeopleViewModel::class)
    fun spacePeopleViewModelFactory(factory: SpacePeopleViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by SpacePreviewViewModel's class, which is the class HiltMavericksViewModelFactory
     * looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SpacePreviewViewModel::class)
    fun spacePreviewViewModelFactory(factory: SpacePreviewViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * StartAppViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(StartAppViewModel::class)
    fun startAppViewModelFactory(factory: StartAppViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name ThreadListViewModel itself, since the lookup casts the value unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(ThreadListViewModel::class)
    fun threadListViewModelFactory(factory: ThreadListViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * ThreePidsSettingsViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(ThreePidsSettingsViewModel::class)
    fun threePidsSettingsViewModelFactory(factory: ThreePidsSettingsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating TimelineViewModel stops with the "No assisted factory bound"
     * error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(TimelineViewModel::class)
    fun timelineViewModelFactory(factory: TimelineViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by UnknownDeviceDetectorSharedViewModel's class, which is the class
     * HiltMavericksViewModelFactory looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(UnknownDeviceDetectorSharedViewModel::class)
    fun unknownDeviceDetectorSharedViewModelFactory(factory: UnknownDeviceDetectorSharedViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * UnreadMessagesSharedViewModel's factory builds it from the initial state that Mavericks
     * passes to create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(UnreadMessagesSharedViewModel::class)
    fun unreadMessagesSharedViewModelFactory(factory: UnreadMessagesSharedViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name UserCodeSharedViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(UserCodeSharedViewModel::class)
    fun userCodeSharedViewModelFactory(factory: UserCodeSharedViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * UserColorAccountDataViewModel's factory comes from a component built for that one create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(UserColorAccountDataViewModel::class)
    fun userColorAccountDataViewModelFactory(factory: UserColorAccountDataViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating UserVerificationViewModel stops with the "No assisted factory
     * bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(UserVerificationViewModel::class)
    fun userVerificationViewModelFactory(factory: UserVerificationViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by VectorAttachmentViewerViewModel's class, which is the class
     * HiltMavericksViewModelFactory looks up for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(VectorAttachmentViewerViewModel::class)
    fun vectorAttachmentViewerViewModelFactory(factory: VectorAttachmentViewerViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * VectorCallViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(VectorCallViewModel::class)
    fun vectorCallViewModelFactory(factory: VectorCallViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name VectorSettingsLabsViewModel itself, since the lookup casts the value
     * unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(VectorSettingsLabsViewModel::class)
    fun vectorSettingsLabsViewModelFactory(factory: VectorSettingsLabsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * VectorSettingsNotificationViewModel's factory comes from a component built for that one
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(VectorSettingsNotificationViewModel::class)
    fun vectorSettingsNotificationViewModelFactory(factory: VectorSettingsNotificationViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed separately from VectorSettingsNotificationViewModel, so the two notification view
     * models never share a factory.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(VectorSettingsPushRuleNotificationViewModel::class)
    fun vectorSettingsPushRuleNotificationViewModelFactory(factory: VectorSettingsPushRuleNotificationViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Without this entry, creating ViewEditHistoryViewModel stops with the "No assisted factory
     * bound" error.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(ViewEditHistoryViewModel::class)
    fun viewEditHistoryViewModelFactory(factory: ViewEditHistoryViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * ViewReactionsViewModel's factory builds it from the initial state that Mavericks passes to
     * create.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(ViewReactionsViewModel::class)
    fun viewReactionsViewModelFactory(factory: ViewReactionsViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * The key must name WidgetViewModel itself, since the lookup casts the value unchecked.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(WidgetViewModel::class)
    fun widgetViewModelFactory(factory: WidgetViewModel.Factory): MavericksAssistedViewModelFactory<*, *>

    /**
     * Keyed by SearchViewModel's class; being listed last has no effect, since map entries are
     * found by key.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SearchViewModel::class)
    fun searchViewModelFactory(factory: SearchViewModel.Factory): MavericksAssistedViewModelFactory<*, *>
}
