/*
 * Builds the generated binding object for an inflated layout's root view, and maps a root tag
 * string back to its layout id. A caller passes an R.layout id with the root view. The static
 * layoutIds table turns that id into a LAYOUT_ constant, and getDataBinder uses it to pick a
 * helper and a case. That case builds the binding only if the view's tag is the exact string its
 * layout carries. getLayoutId runs the other way, through the separate sKeys map in the nested
 * InnerLayoutIdLookup class. Both tables and the helper cases must name the same layouts with the
 * same tag strings; otherwise a tag read back through getLayoutId names a layout that
 * getDataBinder returns null for.
 */
package com.welbelor.jdxs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutFragmentBinding;
import app.databinding.AccountCheckBillDetailFragmentBindingImpl;
import app.databinding.AccountCheckBillDetailItemBinding;
import app.databinding.AccountCheckBillFragmentBinding;
import app.databinding.AccountCheckBillItemBinding;
import app.databinding.AccountCheckListFilterFragmentBinding;
import app.databinding.AccountCheckListFragmentBinding;
import app.databinding.AccountCheckListItemBinding;
import app.databinding.AddressFragmentBindingImpl;
import app.databinding.BillAccountDialogBinding;
import app.databinding.BillAccountItemDialogBindingImpl;
import app.databinding.BillAccountItemShowDialogBindingImpl;
import app.databinding.BillAccountShowDialogBinding;
import app.databinding.BillBackBillItemBinding;
import app.databinding.BillBackFragmentBinding;
import app.databinding.BillBackProductFragmentBinding;
import app.databinding.BillBackProductItemBinding;
import app.databinding.BillBackRBillItemBindingImpl;
import app.databinding.BillBackRProductItemBinding;
import app.databinding.BillBackRSkuItemBinding;
import app.databinding.BillBackReferenceFilterFragmentBinding;
import app.databinding.BillBackReferenceFragmentBinding;
import app.databinding.BillBackSettlementFragmentBinding;
import app.databinding.BillBackSkuItemBinding;
import app.databinding.BillBatchFragmentBindingImpl;
import app.databinding.BillBatchItemBinding;
import app.databinding.BillDetailFragmentBinding;
import app.databinding.BillDetailItemBinding;
import app.databinding.BillDetailSkuItemBinding;
import app.databinding.BillDoneDialogBinding;
import app.databinding.BillFragmentBinding;
import app.databinding.BillItemBindingImpl;
import app.databinding.BillListFilterFragmentBinding;
import app.databinding.BillListFragmentBindingImpl;
import app.databinding.BillListItemBinding;
import app.databinding.BillOrderDetailFragmentBindingImpl;
import app.databinding.BillOrderDetailItemBindingImpl;
import app.databinding.BillPriceDialogBinding;
import app.databinding.BillPriceSkuDialogBindingImpl;
import app.databinding.BillProductFragmentBindingImpl;
import app.databinding.BillProductItemBinding;
import app.databinding.BillProductSaleItemBinding;
import app.databinding.BillProductSkuBodyItemBinding;
import app.databinding.BillProductSkuFragmentBindingImpl;
import app.databinding.BillProductSkuHeaderItemBinding;
import app.databinding.BillProductSkuUnitItemBinding;
import app.databinding.BillReferenceFragmentBindingImpl;
import app.databinding.BillReferenceItemBindingImpl;
import app.databinding.BillReferenceProductFragmentBinding;
import app.databinding.BillReferenceProductItemBinding;
import app.databinding.BillSettlementFragmentBinding;
import app.databinding.BillSkuItemBinding;
import app.databinding.BillSkuQuantiyDialogBinding;
import app.databinding.BookFragmentBinding;
import app.databinding.BookItemBinding;
import app.databinding.ClassifyFirstItemBindingImpl;
import app.databinding.ClassifyFragmentBindingImpl;
import app.databinding.ClassifySecondItemBinding;
import app.databinding.ClassifySecondTitleBinding;
import app.databinding.ClassifyThirdItemBinding;
import app.databinding.ClientContactFragmentBinding;
import app.databinding.ClientContactItemBinding;
import app.databinding.ClientCreateBaseFragmentBinding;
import app.databinding.ClientCreateExtendFragmentBindingImpl;
import app.databinding.ClientCreateFragmentBindingImpl;
import app.databinding.ClientDetailFragmentBinding;
import app.databinding.ClientDetailItemBinding;
import app.databinding.ClientExtendContactItemBinding;
import app.databinding.ClientFragmentBinding;
import app.databinding.ClientItemBinding;
import app.databinding.ClientStatementAccountFragmentBindingImpl;
import app.databinding.ClientStatementAccountItemBinding;
import app.databinding.ClientStatementFilterFragmentBinding;
import app.databinding.ClientStatementFragmentBindingImpl;
import app.databinding.ClientStatementOweFragmentBinding;
import app.databinding.ClientStatementOweItemBindingImpl;
import app.databinding.ClientStatementSaleFragmentBindingImpl;
import app.databinding.ClientStatementSaleItemBindingImpl;
import app.databinding.CodeFragmentBinding;
import app.databinding.CollectionFragmentBinding;
import app.databinding.ContactEditFragmentBinding;
import app.databinding.ContactEditItemBinding;
import app.databinding.CustomerFragmentBindingImpl;
import app.databinding.CustomerItemBinding;
import app.databinding.DeliveryBillItemBinding;
import app.databinding.DeliveryDetailBillItemBinding;
import app.databinding.DeliveryDetailProductItemBinding;
import app.databinding.DeliveryDetailSkuItemBinding;
import app.databinding.DeliveryFragmentBinding;
import app.databinding.DeliveryManageFilterFragmentBindingImpl;
import app.databinding.DeliveryManageFragmentBindingImpl;
import app.databinding.DeliveryManageItemBinding;
import app.databinding.DeliveryPickBillItemBinding;
import app.databinding.DeliveryPickFilterFragmentBinding;
import app.databinding.DeliveryPickFragmentBinding;
import app.databinding.DeliveryPickProductItemBinding;
import app.databinding.DeliveryPickSkuItemBinding;
import app.databinding.DeliveryProcessFragmentBinding;
import app.databinding.DeliveryProcessItemBinding;
import app.databinding.DeliveryProductItemBinding;
import app.databinding.DeliverySkuItemBinding;
import app.databinding.DeliveryWayFragmentBinding;
import app.databinding.DeliveryTitleBarBinding;
import app.databinding.DialogAreaBinding;
import app.databinding.DialogAreaItemBinding;
import app.databinding.DialogDatePickerBinding;
import app.databinding.DialogFunctionBinding;
import app.databinding.DialogImageShowBinding;
import app.databinding.DialogLoadingBinding;
import app.databinding.DialogMenuBinding;
import app.databinding.DialogMenuItemBinding;
import app.databinding.DialogMenuTopBinding;
import app.databinding.DialogMenuTopItemBinding;
import app.databinding.DialogNumberBinding;
import app.databinding.DialogNumberPickerBinding;
import app.databinding.DialogSelectBinding;
import app.databinding.DialogSelectItemBinding;
import app.databinding.DialogShareBindingImpl;
import app.databinding.DialogToastBinding;
import app.databinding.DialogToastQuitBindingImpl;
import app.databinding.DialogToastThreeBinding;
import app.databinding.DialogToastTwoBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.FansDetailFragmentBinding;
import app.databinding.FansFragmentBinding;
import app.databinding.FansIndexItemBinding;
import app.databinding.FansItemBindingImpl;
import app.databinding.FeedbackFragmentBinding;
import app.databinding.FlowLayoutBindingImpl;
import app.databinding.FunctionItemBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeProductItemBinding;
import app.databinding.HomeSearchFragmentBindingImpl;
import app.databinding.HomeSearchItemBinding;
import app.databinding.ImagePagerFragmentBinding;
import app.databinding.IndustryDoneFragmentBindingImpl;
import app.databinding.IndustryFragmentBinding;
import app.databinding.IndustryItemBinding;
import app.databinding.IndustryMonthFragmentBinding;
import app.databinding.IndustryMonthItemBindingImpl;
import app.databinding.InventoryBatchDialogBinding;
import app.databinding.InventoryBatchFragmentBindingImpl;
import app.databinding.InventoryBatchItemBindingImpl;
import app.databinding.InventoryCreateFragmentBindingImpl;
import app.databinding.InventoryCreateItemBinding;
import app.databinding.InventoryCreateSkuItemBinding;
import app.databinding.InventoryDetailDialogBindingImpl;
import app.databinding.InventoryDetailFragmentBinding;
import app.databinding.InventoryDetailItemBindingImpl;
import app.databinding.InventoryDoneBatchItemBinding;
import app.databinding.InventoryDoneDetailFragmentBinding;
import app.databinding.InventoryDoneFragmentBinding;
import app.databinding.InventoryDoneProductItemBindingImpl;
import app.databinding.InventoryDoneSkuItemBinding;
import app.databinding.InventoryFilterFragmentBinding;
import app.databinding.InventoryFragmentBindingImpl;
import app.databinding.InventoryItemBindingImpl;
import app.databinding.InventoryMergeFragmentBinding;
import app.databinding.InventoryMergeItemBindingImpl;
import app.databinding.InventoryMergeKeyDialogBindingImpl;
import app.databinding.InventoryProductFragmentBinding;
import app.databinding.InventoryProductItemBindingImpl;
import app.databinding.ListTestBillItemBinding;
import app.databinding.ListTestFragmentBinding;
import app.databinding.ListTestProductItemBinding;
import app.databinding.ListTestSkuItemBinding;
import app.databinding.LocationFragmentBinding;
import app.databinding.LocationItemBinding;
import app.databinding.LoginFragmentBindingImpl;
import app.databinding.LogisticsFragmentBindingImpl;
import app.databinding.LogisticsItemBinding;
import app.databinding.MainFragmentBindingImpl;
import app.databinding.MainTabBinding;
import app.databinding.MessageBinding;
import app.databinding.MoreFragmentBindingImpl;
import app.databinding.MoreGroupItemBinding;
import app.databinding.MoreTabItemBinding;
import app.databinding.NameItemBinding;
import app.databinding.OnlineSkuDialogBinding;
import app.databinding.OnlineSkuItemBinding;
import app.databinding.OtherFragmentBinding;
import app.databinding.PassFragmentBindingImpl;
import app.databinding.PersonFragmentBindingImpl;
import app.databinding.PriceAutoCopyDialogBinding;
import app.databinding.PrintBluetoothFragmentBindingImpl;
import app.databinding.PrintBluetoothItemBindingImpl;
import app.databinding.PrintBluetoothPreviewFragmentBindingImpl;
import app.databinding.PrintBluetoothPrintFragmentBindingImpl;
import app.databinding.PrintBluetoothPrintItemBinding;
import app.databinding.PrintCloudPreviewFragmentBinding;
import app.databinding.PrintCloudServerDialogBinding;
import app.databinding.PrintCloudSettingFragmentBindingImpl;
import app.databinding.PrintCloudSettingItemBinding;
import app.databinding.ProductCreateBaseFragmentBinding;
import app.databinding.ProductCreateExtendFragmentBindingImpl;
import app.databinding.ProductCreateFragmentBindingImpl;
import app.databinding.ProductCreateImageItemBindingImpl;
import app.databinding.ProductCreatePriceFragmentBindingImpl;
import app.databinding.ProductCreatePriceItemBindingImpl;
import app.databinding.ProductCreateSpuFragmentBinding;
import app.databinding.ProductCreateSpuItemBinding;
import app.databinding.ProductCreateUnitFragmentBindingImpl;
import app.databinding.ProductDeliveryPriceDialogBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailImageItemBinding;
import app.databinding.ProductDetailUnitItemBinding;
import app.databinding.ProductFilterItemBinding;
import app.databinding.ProductReportFragmentBindingImpl;
import app.databinding.ProductReportOweFragmentBindingImpl;
import app.databinding.ProductReportOweItemBinding;
import app.databinding.ProductReportStorageFragmentBindingImpl;
import app.databinding.ProductReportStorageItemBinding;
import app.databinding.ProductReportVisitorFragmentBinding;
import app.databinding.ProductReportVisitorItemBinding;
import app.databinding.SettingFragmentBinding;
import app.databinding.SettingItemBindingImpl;
import app.databinding.SettlementClientBinding;
import app.databinding.SettlementClientItemBinding;
import app.databinding.SettlementCreateFragmentBinding;
import app.databinding.SettlementDetailFragmentBinding;
import app.databinding.SettlementDetailItemBindingImpl;
import app.databinding.SettlementFragmentBindingImpl;
import app.databinding.SettlementItemBinding;
import app.databinding.StoreFragmentBindingImpl;
import app.databinding.TabItemBinding;
import app.databinding.TabSortBindingImpl;
import app.databinding.TitleSelectItemBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarBlueBindingImpl;
import app.databinding.TransferConfirmFragmentBinding;
import app.databinding.TransferConfirmItemBindingImpl;
import app.databinding.TransferConfirmSkuItemBinding;
import app.databinding.TransferDetailFragmentBinding;
import app.databinding.TransferDetailItemBinding;
import app.databinding.TransferDetailSkuItemBinding;
import app.databinding.TransferFilterFragmentBinding;
import app.databinding.TransferFragmentBindingImpl;
import app.databinding.TransferItemBinding;
import app.databinding.WarehouseBillDetailFragmentBinding;
import app.databinding.WarehouseBillDetailItemBindingImpl;
import app.databinding.WarehouseBillDetailSkuItemBinding;
import app.databinding.WarehouseFilterBinding;
import app.databinding.WarehouseFragmentBinding;
import app.databinding.WarehouseItemBindingImpl;
import app.databinding.WarehouseProductDetailBinding;
import app.databinding.WarehouseProductDetailItemBinding;
import app.databinding.WarehouseProductDetailSkuItemBindingImpl;
import app.databinding.WebFragmentBindingImpl;

/**
 * Maps layout resource ids to generated binding classes. The static table turns each R.layout id
 * into a dense local id from 1 to 247. getDataBinder splits those ids into blocks of 50 and hands
 * each block to a helper whose switch builds the binding, after checking that the root view's tag
 * names the expected layout. The layout ids are read from com.welbelor.jdxs.sc.R, a different
 * package from this class, so the table follows the layouts of that R class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result of 0 or less as a layout outside this table. A constant of 0
   * would make its layout look like an unknown one, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  /**
   * Every constant is a case label in one of the helper switches, so each value must be unique
   * within its helper. Java rejects duplicate case labels at compile time, so a clash from a badly
   * numbered new layout fails the build.
   */
  private static final int LAYOUT_ACCOUNTCHECKBILLDETAILFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTCHECKBILLDETAILITEM = 3;

  private static final int LAYOUT_ACCOUNTCHECKBILLFRAGMENT = 4;

  private static final int LAYOUT_ACCOUNTCHECKBILLITEM = 5;

  private static final int LAYOUT_ACCOUNTCHECKLISTFILTERFRAGMENT = 6;

  private static final int LAYOUT_ACCOUNTCHECKLISTFRAGMENT = 7;

  private static final int LAYOUT_ACCOUNTCHECKLISTITEM = 8;

  private static final int LAYOUT_ADDRESSFRAGMENT = 9;

  /**
   * Numbers follow the alphabetical order of the layout names up to 247. Inserting a layout in the
   * middle shifts every later constant, and can push the last id of one block into the next.
   */
  private static final int LAYOUT_BILLACCOUNTDIALOG = 10;

  private static final int LAYOUT_BILLACCOUNTITEMDIALOG = 11;

  private static final int LAYOUT_BILLACCOUNTITEMSHOWDIALOG = 12;

  private static final int LAYOUT_BILLACCOUNTSHOWDIALOG = 13;

  private static final int LAYOUT_BILLBACKBILLITEM = 14;

  private static final int LAYOUT_BILLBACKFRAGMENT = 15;

  private static final int LAYOUT_BILLBACKPRODUCTFRAGMENT = 16;

  private static final int LAYOUT_BILLBACKPRODUCTITEM = 17;

  private static final int LAYOUT_BILLBACKRBILLITEM = 18;

  private static final int LAYOUT_BILLBACKRPRODUCTITEM = 19;

  private static final int LAYOUT_BILLBACKRSKUITEM = 20;

  private static final int LAYOUT_BILLBACKREFERENCEFILTERFRAGMENT = 21;

  private static final int LAYOUT_BILLBACKREFERENCEFRAGMENT = 22;

  private static final int LAYOUT_BILLBACKSETTLEMENTFRAGMENT = 23;

  private static final int LAYOUT_BILLBACKSKUITEM = 24;

  private static final int LAYOUT_BILLBATCHFRAGMENT = 25;

  private static final int LAYOUT_BILLBATCHITEM = 26;

  private static final int LAYOUT_BILLDETAILFRAGMENT = 27;

  private static final int LAYOUT_BILLDETAILITEM = 28;

  private static final int LAYOUT_BILLDETAILSKUITEM = 29;

  private static final int LAYOUT_BILLDONEDIALOG = 30;

  private static final int LAYOUT_BILLFRAGMENT = 31;

  private static final int LAYOUT_BILLITEM = 32;

  private static final int LAYOUT_BILLLISTFILTERFRAGMENT = 33;

  private static final int LAYOUT_BILLLISTFRAGMENT = 34;

  private static final int LAYOUT_BILLLISTITEM = 35;

  private static final int LAYOUT_BILLORDERDETAILFRAGMENT = 36;

  private static final int LAYOUT_BILLORDERDETAILITEM = 37;

  private static final int LAYOUT_BILLPRICEDIALOG = 38;

  private static final int LAYOUT_BILLPRICESKUDIALOG = 39;

  private static final int LAYOUT_BILLPRODUCTFRAGMENT = 40;

  private static final int LAYOUT_BILLPRODUCTITEM = 41;

  private static final int LAYOUT_BILLPRODUCTSALEITEM = 42;

  private static final int LAYOUT_BILLPRODUCTSKUBODYITEM = 43;

  private static final int LAYOUT_BILLPRODUCTSKUFRAGMENT = 44;

  private static final int LAYOUT_BILLPRODUCTSKUHEADERITEM = 45;

  private static final int LAYOUT_BILLPRODUCTSKUUNITITEM = 46;

  private static final int LAYOUT_BILLREFERENCEFRAGMENT = 47;

  private static final int LAYOUT_BILLREFERENCEITEM = 48;

  private static final int LAYOUT_BILLREFERENCEPRODUCTFRAGMENT = 49;

  /**
   * Highest id of the first block: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * bindLayouts1To50, which holds its case.
   */
  private static final int LAYOUT_BILLREFERENCEPRODUCTITEM = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 routes it to bindLayouts51To100. A layout
   * whose constant crosses such a boundary needs its case moved to the other helper too; otherwise
   * the new helper finds no case and returns null.
   */
  private static final int LAYOUT_BILLSETTLEMENTFRAGMENT = 51;

  private static final int LAYOUT_BILLSKUITEM = 52;

  private static final int LAYOUT_BILLSKUQUANTIYDIALOG = 53;

  private static final int LAYOUT_BOOKFRAGMENT = 54;

  private static final int LAYOUT_BOOKITEM = 55;

  private static final int LAYOUT_CLASSIFYFIRSTITEM = 56;

  private static final int LAYOUT_CLASSIFYFRAGMENT = 57;

  private static final int LAYOUT_CLASSIFYSECONDITEM = 58;

  private static final int LAYOUT_CLASSIFYSECONDTITLE = 59;

  private static final int LAYOUT_CLASSIFYTHIRDITEM = 60;

  private static final int LAYOUT_CLIENTCONTACTFRAGMENT = 61;

  private static final int LAYOUT_CLIENTCONTACTITEM = 62;

  private static final int LAYOUT_CLIENTCREATEBASEFRAGMENT = 63;

  private static final int LAYOUT_CLIENTCREATEEXTENDFRAGMENT = 64;

  private static final int LAYOUT_CLIENTCREATEFRAGMENT = 65;

  private static final int LAYOUT_CLIENTDETAILFRAGMENT = 66;

  private static final int LAYOUT_CLIENTDETAILITEM = 67;

  private static final int LAYOUT_CLIENTEXTENDCONTACTITEM = 68;

  private static final int LAYOUT_CLIENTFRAGMENT = 69;

  private static final int LAYOUT_CLIENTITEM = 70;

  private static final int LAYOUT_CLIENTSTATEMENTACCOUNTFRAGMENT = 71;

  private static final int LAYOUT_CLIENTSTATEMENTACCOUNTITEM = 72;

  private static final int LAYOUT_CLIENTSTATEMENTFILTERFRAGMENT = 73;

  private static final int LAYOUT_CLIENTSTATEMENTFRAGMENT = 74;

  private static final int LAYOUT_CLIENTSTATEMENTOWEFRAGMENT = 75;

  private static final int LAYOUT_CLIENTSTATEMENTOWEITEM = 76;

  private static final int LAYOUT_CLIENTSTATEMENTSALEFRAGMENT = 77;

  private static final int LAYOUT_CLIENTSTATEMENTSALEITEM = 78;

  private static final int LAYOUT_CODEFRAGMENT = 79;

  private static final int LAYOUT_COLLECTIONFRAGMENT = 80;

  private static final int LAYOUT_CONTACTEDITFRAGMENT = 81;

  private static final int LAYOUT_CONTACTEDITITEM = 82;

  private static final int LAYOUT_CUSTOMERFRAGMENT = 83;

  private static final int LAYOUT_CUSTOMERITEM = 84;

  private static final int LAYOUT_DELIVERYBILLITEM = 85;

  private static final int LAYOUT_DELIVERYDETAILBILLITEM = 86;

  private static final int LAYOUT_DELIVERYDETAILPRODUCTITEM = 87;

  private static final int LAYOUT_DELIVERYDETAILSKUITEM = 88;

  private static final int LAYOUT_DELIVERYFRAGMENT = 89;

  private static final int LAYOUT_DELIVERYMANAGEFILTERFRAGMENT = 90;

  private static final int LAYOUT_DELIVERYMANAGEFRAGMENT = 91;

  private static final int LAYOUT_DELIVERYMANAGEITEM = 92;

  private static final int LAYOUT_DELIVERYPICKBILLITEM = 93;

  private static final int LAYOUT_DELIVERYPICKFILTERFRAGMENT = 94;

  private static final int LAYOUT_DELIVERYPICKFRAGMENT = 95;

  private static final int LAYOUT_DELIVERYPICKPRODUCTITEM = 96;

  private static final int LAYOUT_DELIVERYPICKSKUITEM = 97;

  private static final int LAYOUT_DELIVERYPROCESSFRAGMENT = 98;

  private static final int LAYOUT_DELIVERYPROCESSITEM = 99;

  /**
   * (100 - 1) / 50 = 1 keeps this last id of the second block in bindLayouts51To100.
   */
  private static final int LAYOUT_DELIVERYPRODUCTITEM = 100;

  /**
   * (101 - 1) / 50 = 2 sends this first id of the third block to bindLayouts101To150.
   */
  private static final int LAYOUT_DELIVERYSKUITEM = 101;

  private static final int LAYOUT_DELIVERYWAYFRAGMENT = 102;

  private static final int LAYOUT_DIALOGAREA = 103;

  private static final int LAYOUT_DIALOGAREAITEM = 104;

  private static final int LAYOUT_DIALOGDATEPICKER = 105;

  private static final int LAYOUT_DIALOGFUNCTION = 106;

  private static final int LAYOUT_DIALOGIMAGESHOW = 107;

  private static final int LAYOUT_DIALOGLOADING = 108;

  private static final int LAYOUT_DIALOGMENU = 109;

  private static final int LAYOUT_DIALOGMENUITEM = 110;

  private static final int LAYOUT_DIALOGMENUTOP = 111;

  private static final int LAYOUT_DIALOGMENUTOPITEM = 112;

  private static final int LAYOUT_DIALOGNUMBER = 113;

  private static final int LAYOUT_DIALOGNUMBERPICKER = 114;

  private static final int LAYOUT_DIALOGSELECT = 115;

  private static final int LAYOUT_DIALOGSELECTITEM = 116;

  private static final int LAYOUT_DIALOGSHARE = 117;

  private static final int LAYOUT_DIALOGTOAST = 118;

  private static final int LAYOUT_DIALOGTOASTQUIT = 119;

  private static final int LAYOUT_DIALOGTOASTTHREE = 120;

  private static final int LAYOUT_DIALOGTOASTTWO = 121;

  private static final int LAYOUT_EMPTYLAYOUT = 122;

  private static final int LAYOUT_FANSDETAILFRAGMENT = 123;

  private static final int LAYOUT_FANSFRAGMENT = 124;

  private static final int LAYOUT_FANSINDEXITEM = 125;

  private static final int LAYOUT_FANSITEM = 126;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 127;

  private static final int LAYOUT_FLOWLAYOUT = 128;

  private static final int LAYOUT_FUNCTIONITEM = 129;

  private static final int LAYOUT_HOMEFRAGMENT = 130;

  private static final int LAYOUT_HOMEPRODUCTITEM = 131;

  private static final int LAYOUT_HOMESEARCHFRAGMENT = 132;

  private static final int LAYOUT_HOMESEARCHITEM = 133;

  private static final int LAYOUT_IMAGEPAGERFRAGMENT = 134;

  private static final int LAYOUT_INDUSTRYDONEFRAGMENT = 135;

  private static final int LAYOUT_INDUSTRYFRAGMENT = 136;

  private static final int LAYOUT_INDUSTRYITEM = 137;

  private static final int LAYOUT_INDUSTRYMONTHFRAGMENT = 138;

  private static final int LAYOUT_INDUSTRYMONTHITEM = 139;

  private static final int LAYOUT_INVENTORYBATCHDIALOG = 140;

  private static final int LAYOUT_INVENTORYBATCHFRAGMENT = 141;

  private static final int LAYOUT_INVENTORYBATCHITEM = 142;

  private static final int LAYOUT_INVENTORYCREATEFRAGMENT = 143;

  private static final int LAYOUT_INVENTORYCREATEITEM = 144;

  private static final int LAYOUT_INVENTORYCREATESKUITEM = 145;

  private static final int LAYOUT_INVENTORYDETAILDIALOG = 146;

  private static final int LAYOUT_INVENTORYDETAILFRAGMENT = 147;

  private static final int LAYOUT_INVENTORYDETAILITEM = 148;

  private static final int LAYOUT_INVENTORYDONEBATCHITEM = 149;

  /**
   * (150 - 1) / 50 = 2, so the third block ends here and its case sits in bindLayouts101To150.
   */
  private static final int LAYOUT_INVENTORYDONEDETAILFRAGMENT = 150;

  /**
   * (151 - 1) / 50 = 3 opens the fourth block, handled by bindLayouts151To200.
   */
  private static final int LAYOUT_INVENTORYDONEFRAGMENT = 151;

  private static final int LAYOUT_INVENTORYDONEPRODUCTITEM = 152;

  private static final int LAYOUT_INVENTORYDONESKUITEM = 153;

  private static final int LAYOUT_INVENTORYFILTERFRAGMENT = 154;

  private static final int LAYOUT_INVENTORYFRAGMENT = 155;

  private static final int LAYOUT_INVENTORYITEM = 156;

  private static final int LAYOUT_INVENTORYMERGEFRAGMENT = 157;

  private static final int LAYOUT_INVENTORYMERGEITEM = 158;

  private static final int LAYOUT_INVENTORYMERGEKEYDIALOG = 159;

  private static final int LAYOUT_INVENTORYPRODUCTFRAGMENT = 160;

  private static final int LAYOUT_INVENTORYPRODUCTITEM = 161;

  private static final int LAYOUT_LISTTESTBILLITEM = 162;

  private static final int LAYOUT_LISTTESTFRAGMENT = 163;

  private static final int LAYOUT_LISTTESTPRODUCTITEM = 164;

  private static final int LAYOUT_LISTTESTSKUITEM = 165;

  private static final int LAYOUT_LOCATIONFRAGMENT = 166;

  private static final int LAYOUT_LOCATIONITEM = 167;

  private static final int LAYOUT_LOGINFRAGMENT = 168;

  private static final int LAYOUT_LOGISTICSFRAGMENT = 169;

  private static final int LAYOUT_LOGISTICSITEM = 170;

  private static final int LAYOUT_MAINFRAGMENT = 171;

  /**
   * Named after the main_tab_item layout; the class its case builds is MainTabBinding. The
   * constant follows the layout name, not the binding class.
   */
  private static final int LAYOUT_MAINTABITEM = 172;

  private static final int LAYOUT_MESSAGE = 173;

  private static final int LAYOUT_MOREFRAGMENT = 174;

  private static final int LAYOUT_MOREGROUPITEM = 175;

  private static final int LAYOUT_MORETABITEM = 176;

  private static final int LAYOUT_NAMEITEM = 177;

  private static final int LAYOUT_ONLINESKUDIALOG = 178;

  private static final int LAYOUT_ONLINESKUITEM = 179;

  private static final int LAYOUT_OTHERFRAGMENT = 180;

  private static final int LAYOUT_PASSFRAGMENT = 181;

  private static final int LAYOUT_PERSONFRAGMENT = 182;

  private static final int LAYOUT_PRICEAUTOCOPYDIALOG = 183;

  private static final int LAYOUT_PRINTBLUETOOTHFRAGMENT = 184;

  private static final int LAYOUT_PRINTBLUETOOTHITEM = 185;

  private static final int LAYOUT_PRINTBLUETOOTHPREVIEWFRAGMENT = 186;

  private static final int LAYOUT_PRINTBLUETOOTHPRINTFRAGMENT = 187;

  private static final int LAYOUT_PRINTBLUETOOTHPRINTITEM = 188;

  private static final int LAYOUT_PRINTCLOUDPREVIEWFRAGMENT = 189;

  private static final int LAYOUT_PRINTCLOUDSERVERDIALOG = 190;

  private static final int LAYOUT_PRINTCLOUDSETTINGFRAGMENT = 191;

  private static final int LAYOUT_PRINTCLOUDSETTINGITEM = 192;

  private static final int LAYOUT_PRODUCTCREATEBASEFRAGMENT = 193;

  private static final int LAYOUT_PRODUCTCREATEEXTENDFRAGMENT = 194;

  private static final int LAYOUT_PRODUCTCREATEFRAGMENT = 195;

  private static final int LAYOUT_PRODUCTCREATEIMAGEITEM = 196;

  private static final int LAYOUT_PRODUCTCREATEPRICEFRAGMENT = 197;

  private static final int LAYOUT_PRODUCTCREATEPRICEITEM = 198;

  private static final int LAYOUT_PRODUCTCREATESPUFRAGMENT = 199;

  /**
   * (200 - 1) / 50 = 3 makes this the last id handled by bindLayouts151To200.
   */
  private static final int LAYOUT_PRODUCTCREATESPUITEM = 200;

  /**
   * (201 - 1) / 50 = 4 opens the last block, handled by bindLayouts201To247.
   */
  private static final int LAYOUT_PRODUCTCREATEUNITFRAGMENT = 201;

  private static final int LAYOUT_PRODUCTDELIVERYPRICEDIALOG = 202;

  /**
   * Follows the product_detail_fragment layout name; the binding constructed for it is
   * ProductDetailBinding.
   */
  private static final int LAYOUT_PRODUCTDETAILFRAGMENT = 203;

  private static final int LAYOUT_PRODUCTDETAILIMAGEITEM = 204;

  private static final int LAYOUT_PRODUCTDETAILUNITITEM = 205;

  private static final int LAYOUT_PRODUCTFILTERITEM = 206;

  private static final int LAYOUT_PRODUCTREPORTFRAGMENT = 207;

  private static final int LAYOUT_PRODUCTREPORTOWEFRAGMENT = 208;

  private static final int LAYOUT_PRODUCTREPORTOWEITEM = 209;

  private static final int LAYOUT_PRODUCTREPORTSTORAGEFRAGMENT = 210;

  private static final int LAYOUT_PRODUCTREPORTSTORAGEITEM = 211;

  private static final int LAYOUT_PRODUCTREPORTVISITORFRAGMENT = 212;

  private static final int LAYOUT_PRODUCTREPORTVISITORITEM = 213;

  private static final int LAYOUT_SETTINGFRAGMENT = 214;

  private static final int LAYOUT_SETTINGITEM = 215;

  /**
   * Follows the settlement_client_fragment layout name; its case constructs
   * SettlementClientBinding.
   */
  private static final int LAYOUT_SETTLEMENTCLIENTFRAGMENT = 216;

  private static final int LAYOUT_SETTLEMENTCLIENTITEM = 217;

  private static final int LAYOUT_SETTLEMENTCREATEFRAGMENT = 218;

  private static final int LAYOUT_SETTLEMENTDETAILFRAGMENT = 219;

  private static final int LAYOUT_SETTLEMENTDETAILITEM = 220;

  private static final int LAYOUT_SETTLEMENTFRAGMENT = 221;

  private static final int LAYOUT_SETTLEMENTITEM = 222;

  private static final int LAYOUT_STOREFRAGMENT = 223;

  private static final int LAYOUT_TABITEM = 224;

  private static final int LAYOUT_TABSORT = 225;

  private static final int LAYOUT_TITLESELECTITEM = 226;

  private static final int LAYOUT_TOOLBAR = 227;

  private static final int LAYOUT_TOOLBARBLUE = 228;

  private static final int LAYOUT_TRANSFERCONFIRMFRAGMENT = 229;

  private static final int LAYOUT_TRANSFERCONFIRMITEM = 230;

  private static final int LAYOUT_TRANSFERCONFIRMSKUITEM = 231;

  private static final int LAYOUT_TRANSFERDETAILFRAGMENT = 232;

  private static final int LAYOUT_TRANSFERDETAILITEM = 233;

  private static final int LAYOUT_TRANSFERDETAILSKUITEM = 234;

  private static final int LAYOUT_TRANSFERFILTERFRAGMENT = 235;

  private static final int LAYOUT_TRANSFERFRAGMENT = 236;

  private static final int LAYOUT_TRANSFERITEM = 237;

  private static final int LAYOUT_WAREHOUSEBILLDETAILFRAGMENT = 238;

  private static final int LAYOUT_WAREHOUSEBILLDETAILITEM = 239;

  private static final int LAYOUT_WAREHOUSEBILLDETAILSKUITEM = 240;

  /**
   * Follows the warehouse_filter_fragment layout name; its case constructs WarehouseFilterBinding.
   */
  private static final int LAYOUT_WAREHOUSEFILTERFRAGMENT = 241;

  private static final int LAYOUT_WAREHOUSEFRAGMENT = 242;

  private static final int LAYOUT_WAREHOUSEITEM = 243;

  /**
   * Follows the warehouse_product_detail_fragment layout name; its case constructs
   * WarehouseProductDetailBinding.
   */
  private static final int LAYOUT_WAREHOUSEPRODUCTDETAILFRAGMENT = 244;

  private static final int LAYOUT_WAREHOUSEPRODUCTDETAILITEM = 245;

  private static final int LAYOUT_WAREHOUSEPRODUCTDETAILSKUITEM = 246;

  /**
   * (247 - 1) / 50 = 4. This is the last id in the alphabetical run, and its case is in
   * bindLayouts201To247.
   */
  private static final int LAYOUT_WEBFRAGMENT = 247;

  /**
   * (248 - 1) / 50 = 4, so this id also lands in the last block, and its case sits in
   * bindLayouts201To247 despite that helper's name. Any id from 201 to 250 goes there. An id of
   * 251 would give 5, which getDataBinder's switch has no case for, so the call would return null.
   */
  private static final int LAYOUT_DELIVERYTITLEBAR = 248;

  /**
   * The 247 is only a starting capacity. SparseIntArray grows as puts arrive, so all 248 entries
   * below fit. Lookups binary-search the sorted keys, so the order of the puts has no effect on
   * the results.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(247);

  static {
    // The static block runs once, when the class is initialised, before any getDataBinder call can
    // read layoutIds. Each put pairs an R.layout id with the local constant that the helper
    // switches test.
    layoutIds.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    // account_check_bill_detail_fragment maps to 2; (2 - 1) / 50 = 0, so bindLayouts1To50 builds
    // its AccountCheckBillDetailFragmentBindingImpl.
    layoutIds.put(R.layout.account_check_bill_detail_fragment, LAYOUT_ACCOUNTCHECKBILLDETAILFRAGMENT);
    layoutIds.put(R.layout.account_check_bill_detail_item, LAYOUT_ACCOUNTCHECKBILLDETAILITEM);
    layoutIds.put(R.layout.account_check_bill_fragment, LAYOUT_ACCOUNTCHECKBILLFRAGMENT);
    layoutIds.put(R.layout.account_check_bill_item, LAYOUT_ACCOUNTCHECKBILLITEM);
    layoutIds.put(R.layout.account_check_list_filter_fragment, LAYOUT_ACCOUNTCHECKLISTFILTERFRAGMENT);
    layoutIds.put(R.layout.account_check_list_fragment, LAYOUT_ACCOUNTCHECKLISTFRAGMENT);
    layoutIds.put(R.layout.account_check_list_item, LAYOUT_ACCOUNTCHECKLISTITEM);
    // address_fragment maps to 9, and "layout/address_fragment_0" in sKeys maps back to the same
    // R.layout id. The two tables form a round trip through the layout id.
    layoutIds.put(R.layout.address_fragment, LAYOUT_ADDRESSFRAGMENT);
    layoutIds.put(R.layout.bill_account_dialog, LAYOUT_BILLACCOUNTDIALOG);
    layoutIds.put(R.layout.bill_account_item_dialog, LAYOUT_BILLACCOUNTITEMDIALOG);
    layoutIds.put(R.layout.bill_account_item_show_dialog, LAYOUT_BILLACCOUNTITEMSHOWDIALOG);
    layoutIds.put(R.layout.bill_account_show_dialog, LAYOUT_BILLACCOUNTSHOWDIALOG);
    layoutIds.put(R.layout.bill_back_bill_item, LAYOUT_BILLBACKBILLITEM);
    layoutIds.put(R.layout.bill_back_fragment, LAYOUT_BILLBACKFRAGMENT);
    layoutIds.put(R.layout.bill_back_product_fragment, LAYOUT_BILLBACKPRODUCTFRAGMENT);
    layoutIds.put(R.layout.bill_back_product_item, LAYOUT_BILLBACKPRODUCTITEM);
    // bill_back_r_bill_item maps to 18, and its case in bindLayouts1To50 constructs
    // BillBackRBillItemBindingImpl.
    layoutIds.put(R.layout.bill_back_r_bill_item, LAYOUT_BILLBACKRBILLITEM);
    layoutIds.put(R.layout.bill_back_r_product_item, LAYOUT_BILLBACKRPRODUCTITEM);
    layoutIds.put(R.layout.bill_back_r_sku_item, LAYOUT_BILLBACKRSKUITEM);
    layoutIds.put(R.layout.bill_back_reference_filter_fragment, LAYOUT_BILLBACKREFERENCEFILTERFRAGMENT);
    layoutIds.put(R.layout.bill_back_reference_fragment, LAYOUT_BILLBACKREFERENCEFRAGMENT);
    layoutIds.put(R.layout.bill_back_settlement_fragment, LAYOUT_BILLBACKSETTLEMENTFRAGMENT);
    layoutIds.put(R.layout.bill_back_sku_item, LAYOUT_BILLBACKSKUITEM);
    layoutIds.put(R.layout.bill_batch_fragment, LAYOUT_BILLBATCHFRAGMENT);
    layoutIds.put(R.layout.bill_batch_item, LAYOUT_BILLBATCHITEM);
    layoutIds.put(R.layout.bill_detail_fragment, LAYOUT_BILLDETAILFRAGMENT);
    layoutIds.put(R.layout.bill_detail_item, LAYOUT_BILLDETAILITEM);
    layoutIds.put(R.layout.bill_detail_sku_item, LAYOUT_BILLDETAILSKUITEM);
    layoutIds.put(R.layout.bill_done_dialog, LAYOUT_BILLDONEDIALOG);
    // bill_fragment maps to 31. Passing R.layout.bill_fragment to getDataBinder yields a
    // BillFragmentBinding when the root tag matches.
    layoutIds.put(R.layout.bill_fragment, LAYOUT_BILLFRAGMENT);
    layoutIds.put(R.layout.bill_item, LAYOUT_BILLITEM);
    layoutIds.put(R.layout.bill_list_filter_fragment, LAYOUT_BILLLISTFILTERFRAGMENT);
    layoutIds.put(R.layout.bill_list_fragment, LAYOUT_BILLLISTFRAGMENT);
    layoutIds.put(R.layout.bill_list_item, LAYOUT_BILLLISTITEM);
    layoutIds.put(R.layout.bill_order_detail_fragment, LAYOUT_BILLORDERDETAILFRAGMENT);
    layoutIds.put(R.layout.bill_order_detail_item, LAYOUT_BILLORDERDETAILITEM);
    layoutIds.put(R.layout.bill_price_dialog, LAYOUT_BILLPRICEDIALOG);
    layoutIds.put(R.layout.bill_price_sku_dialog, LAYOUT_BILLPRICESKUDIALOG);
    layoutIds.put(R.layout.bill_product_fragment, LAYOUT_BILLPRODUCTFRAGMENT);
    layoutIds.put(R.layout.bill_product_item, LAYOUT_BILLPRODUCTITEM);
    layoutIds.put(R.layout.bill_product_sale_item, LAYOUT_BILLPRODUCTSALEITEM);
    layoutIds.put(R.layout.bill_product_sku_body_item, LAYOUT_BILLPRODUCTSKUBODYITEM);
    layoutIds.put(R.layout.bill_product_sku_fragment, LAYOUT_BILLPRODUCTSKUFRAGMENT);
    layoutIds.put(R.layout.bill_product_sku_header_item, LAYOUT_BILLPRODUCTSKUHEADERITEM);
    layoutIds.put(R.layout.bill_product_sku_unit_item, LAYOUT_BILLPRODUCTSKUUNITITEM);
    layoutIds.put(R.layout.bill_reference_fragment, LAYOUT_BILLREFERENCEFRAGMENT);
    layoutIds.put(R.layout.bill_reference_item, LAYOUT_BILLREFERENCEITEM);
    layoutIds.put(R.layout.bill_reference_product_fragment, LAYOUT_BILLREFERENCEPRODUCTFRAGMENT);
    layoutIds.put(R.layout.bill_reference_product_item, LAYOUT_BILLREFERENCEPRODUCTITEM);
    // bill_settlement_fragment maps to 51, the first id past the first block, so its case moved
    // into bindLayouts51To100.
    layoutIds.put(R.layout.bill_settlement_fragment, LAYOUT_BILLSETTLEMENTFRAGMENT);
    layoutIds.put(R.layout.bill_sku_item, LAYOUT_BILLSKUITEM);
    layoutIds.put(R.layout.bill_sku_quantiy_dialog, LAYOUT_BILLSKUQUANTIYDIALOG);
    layoutIds.put(R.layout.book_fragment, LAYOUT_BOOKFRAGMENT);
    layoutIds.put(R.layout.book_item, LAYOUT_BOOKITEM);
    layoutIds.put(R.layout.classify_first_item, LAYOUT_CLASSIFYFIRSTITEM);
    layoutIds.put(R.layout.classify_fragment, LAYOUT_CLASSIFYFRAGMENT);
    layoutIds.put(R.layout.classify_second_item, LAYOUT_CLASSIFYSECONDITEM);
    layoutIds.put(R.layout.classify_second_title, LAYOUT_CLASSIFYSECONDTITLE);
    layoutIds.put(R.layout.classify_third_item, LAYOUT_CLASSIFYTHIRDITEM);
    layoutIds.put(R.layout.client_contact_fragment, LAYOUT_CLIENTCONTACTFRAGMENT);
    layoutIds.put(R.layout.client_contact_item, LAYOUT_CLIENTCONTACTITEM);
    layoutIds.put(R.layout.client_create_base_fragment, LAYOUT_CLIENTCREATEBASEFRAGMENT);
    layoutIds.put(R.layout.client_create_extend_fragment, LAYOUT_CLIENTCREATEEXTENDFRAGMENT);
    // client_create_fragment maps to 65; (65 - 1) / 50 = 1, so bindLayouts51To100 holds its case.
    layoutIds.put(R.layout.client_create_fragment, LAYOUT_CLIENTCREATEFRAGMENT);
    layoutIds.put(R.layout.client_detail_fragment, LAYOUT_CLIENTDETAILFRAGMENT);
    layoutIds.put(R.layout.client_detail_item, LAYOUT_CLIENTDETAILITEM);
    layoutIds.put(R.layout.client_extend_contact_item, LAYOUT_CLIENTEXTENDCONTACTITEM);
    layoutIds.put(R.layout.client_fragment, LAYOUT_CLIENTFRAGMENT);
    layoutIds.put(R.layout.client_item, LAYOUT_CLIENTITEM);
    layoutIds.put(R.layout.client_statement_account_fragment, LAYOUT_CLIENTSTATEMENTACCOUNTFRAGMENT);
    layoutIds.put(R.layout.client_statement_account_item, LAYOUT_CLIENTSTATEMENTACCOUNTITEM);
    layoutIds.put(R.layout.client_statement_filter_fragment, LAYOUT_CLIENTSTATEMENTFILTERFRAGMENT);
    layoutIds.put(R.layout.client_statement_fragment, LAYOUT_CLIENTSTATEMENTFRAGMENT);
    // client_statement_owe_fragment maps to 75; (75 - 1) / 50 = 1, which is the second helper
    // again.
    layoutIds.put(R.layout.client_statement_owe_fragment, LAYOUT_CLIENTSTATEMENTOWEFRAGMENT);
    layoutIds.put(R.layout.client_statement_owe_item, LAYOUT_CLIENTSTATEMENTOWEITEM);
    layoutIds.put(R.layout.client_statement_sale_fragment, LAYOUT_CLIENTSTATEMENTSALEFRAGMENT);
    layoutIds.put(R.layout.client_statement_sale_item, LAYOUT_CLIENTSTATEMENTSALEITEM);
    layoutIds.put(R.layout.code_fragment, LAYOUT_CODEFRAGMENT);
    layoutIds.put(R.layout.collection_fragment, LAYOUT_COLLECTIONFRAGMENT);
    layoutIds.put(R.layout.contact_edit_fragment, LAYOUT_CONTACTEDITFRAGMENT);
    layoutIds.put(R.layout.contact_edit_item, LAYOUT_CONTACTEDITITEM);
    layoutIds.put(R.layout.customer_fragment, LAYOUT_CUSTOMERFRAGMENT);
    layoutIds.put(R.layout.customer_item, LAYOUT_CUSTOMERITEM);
    layoutIds.put(R.layout.delivery_bill_item, LAYOUT_DELIVERYBILLITEM);
    layoutIds.put(R.layout.delivery_detail_bill_item, LAYOUT_DELIVERYDETAILBILLITEM);
    layoutIds.put(R.layout.delivery_detail_product_item, LAYOUT_DELIVERYDETAILPRODUCTITEM);
    layoutIds.put(R.layout.delivery_detail_sku_item, LAYOUT_DELIVERYDETAILSKUITEM);
    layoutIds.put(R.layout.delivery_fragment, LAYOUT_DELIVERYFRAGMENT);
    layoutIds.put(R.layout.delivery_manage_filter_fragment, LAYOUT_DELIVERYMANAGEFILTERFRAGMENT);
    layoutIds.put(R.layout.delivery_manage_fragment, LAYOUT_DELIVERYMANAGEFRAGMENT);
    layoutIds.put(R.layout.delivery_manage_item, LAYOUT_DELIVERYMANAGEITEM);
    layoutIds.put(R.layout.delivery_pick_bill_item, LAYOUT_DELIVERYPICKBILLITEM);
    layoutIds.put(R.layout.delivery_pick_filter_fragment, LAYOUT_DELIVERYPICKFILTERFRAGMENT);
    layoutIds.put(R.layout.delivery_pick_fragment, LAYOUT_DELIVERYPICKFRAGMENT);
    layoutIds.put(R.layout.delivery_pick_product_item, LAYOUT_DELIVERYPICKPRODUCTITEM);
    layoutIds.put(R.layout.delivery_pick_sku_item, LAYOUT_DELIVERYPICKSKUITEM);
    layoutIds.put(R.layout.delivery_process_fragment, LAYOUT_DELIVERYPROCESSFRAGMENT);
    layoutIds.put(R.layout.delivery_process_item, LAYOUT_DELIVERYPROCESSITEM);
    layoutIds.put(R.layout.delivery_product_item, LAYOUT_DELIVERYPRODUCTITEM);
    // delivery_sku_item maps to 101, the first id of bindLayouts101To150's block.
    layoutIds.put(R.layout.delivery_sku_item, LAYOUT_DELIVERYSKUITEM);
    layoutIds.put(R.layout.delivery_way_fragment, LAYOUT_DELIVERYWAYFRAGMENT);
    // Placed alphabetically among the delivery layouts but mapped to 248, the last local id. Its
    // position among the puts only matters to readers. The value 248 decides that
    // bindLayouts201To247, not bindLayouts101To150, handles it.
    layoutIds.put(R.layout.delivery_title_bar, LAYOUT_DELIVERYTITLEBAR);
    // dialog_area maps to 103, directly after delivery_way_fragment's 102. The put above does not
    // take a number in this run.
    layoutIds.put(R.layout.dialog_area, LAYOUT_DIALOGAREA);
    layoutIds.put(R.layout.dialog_area_item, LAYOUT_DIALOGAREAITEM);
    layoutIds.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    layoutIds.put(R.layout.dialog_function, LAYOUT_DIALOGFUNCTION);
    layoutIds.put(R.layout.dialog_image_show, LAYOUT_DIALOGIMAGESHOW);
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.dialog_menu, LAYOUT_DIALOGMENU);
    layoutIds.put(R.layout.dialog_menu_item, LAYOUT_DIALOGMENUITEM);
    layoutIds.put(R.layout.dialog_menu_top, LAYOUT_DIALOGMENUTOP);
    layoutIds.put(R.layout.dialog_menu_top_item, LAYOUT_DIALOGMENUTOPITEM);
    layoutIds.put(R.layout.dialog_number, LAYOUT_DIALOGNUMBER);
    layoutIds.put(R.layout.dialog_number_picker, LAYOUT_DIALOGNUMBERPICKER);
    layoutIds.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    layoutIds.put(R.layout.dialog_select_item, LAYOUT_DIALOGSELECTITEM);
    layoutIds.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIds.put(R.layout.dialog_toast, LAYOUT_DIALOGTOAST);
    layoutIds.put(R.layout.dialog_toast_quit, LAYOUT_DIALOGTOASTQUIT);
    // dialog_toast_three maps to 120; (120 - 1) / 50 = 2 selects bindLayouts101To150.
    layoutIds.put(R.layout.dialog_toast_three, LAYOUT_DIALOGTOASTTHREE);
    layoutIds.put(R.layout.dialog_toast_two, LAYOUT_DIALOGTOASTTWO);
    layoutIds.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    layoutIds.put(R.layout.fans_detail_fragment, LAYOUT_FANSDETAILFRAGMENT);
    layoutIds.put(R.layout.fans_fragment, LAYOUT_FANSFRAGMENT);
    layoutIds.put(R.layout.fans_index_item, LAYOUT_FANSINDEXITEM);
    layoutIds.put(R.layout.fans_item, LAYOUT_FANSITEM);
    layoutIds.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    layoutIds.put(R.layout.flow_layout, LAYOUT_FLOWLAYOUT);
    layoutIds.put(R.layout.function_item, LAYOUT_FUNCTIONITEM);
    // home_fragment maps to 130, so its HomeFragmentBindingImpl is built in the third helper.
    layoutIds.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    layoutIds.put(R.layout.home_product_item, LAYOUT_HOMEPRODUCTITEM);
    layoutIds.put(R.layout.home_search_fragment, LAYOUT_HOMESEARCHFRAGMENT);
    layoutIds.put(R.layout.home_search_item, LAYOUT_HOMESEARCHITEM);
    layoutIds.put(R.layout.image_pager_fragment, LAYOUT_IMAGEPAGERFRAGMENT);
    layoutIds.put(R.layout.industry_done_fragment, LAYOUT_INDUSTRYDONEFRAGMENT);
    layoutIds.put(R.layout.industry_fragment, LAYOUT_INDUSTRYFRAGMENT);
    layoutIds.put(R.layout.industry_item, LAYOUT_INDUSTRYITEM);
    layoutIds.put(R.layout.industry_month_fragment, LAYOUT_INDUSTRYMONTHFRAGMENT);
    layoutIds.put(R.layout.industry_month_item, LAYOUT_INDUSTRYMONTHITEM);
    layoutIds.put(R.layout.inventory_batch_dialog, LAYOUT_INVENTORYBATCHDIALOG);
    layoutIds.put(R.layout.inventory_batch_fragment, LAYOUT_INVENTORYBATCHFRAGMENT);
    layoutIds.put(R.layout.inventory_batch_item, LAYOUT_INVENTORYBATCHITEM);
    layoutIds.put(R.layout.inventory_create_fragment, LAYOUT_INVENTORYCREATEFRAGMENT);
    layoutIds.put(R.layout.inventory_create_item, LAYOUT_INVENTORYCREATEITEM);
    layoutIds.put(R.layout.inventory_create_sku_item, LAYOUT_INVENTORYCREATESKUITEM);
    layoutIds.put(R.layout.inventory_detail_dialog, LAYOUT_INVENTORYDETAILDIALOG);
    layoutIds.put(R.layout.inventory_detail_fragment, LAYOUT_INVENTORYDETAILFRAGMENT);
    layoutIds.put(R.layout.inventory_detail_item, LAYOUT_INVENTORYDETAILITEM);
    layoutIds.put(R.layout.inventory_done_batch_item, LAYOUT_INVENTORYDONEBATCHITEM);
    layoutIds.put(R.layout.inventory_done_detail_fragment, LAYOUT_INVENTORYDONEDETAILFRAGMENT);
    // inventory_done_fragment maps to 151, the first id handled by bindLayouts151To200, while
    // inventory_done_detail_fragment just above holds 150.
    layoutIds.put(R.layout.inventory_done_fragment, LAYOUT_INVENTORYDONEFRAGMENT);
    layoutIds.put(R.layout.inventory_done_product_item, LAYOUT_INVENTORYDONEPRODUCTITEM);
    layoutIds.put(R.layout.inventory_done_sku_item, LAYOUT_INVENTORYDONESKUITEM);
    layoutIds.put(R.layout.inventory_filter_fragment, LAYOUT_INVENTORYFILTERFRAGMENT);
    layoutIds.put(R.layout.inventory_fragment, LAYOUT_INVENTORYFRAGMENT);
    layoutIds.put(R.layout.inventory_item, LAYOUT_INVENTORYITEM);
    layoutIds.put(R.layout.inventory_merge_fragment, LAYOUT_INVENTORYMERGEFRAGMENT);
    layoutIds.put(R.layout.inventory_merge_item, LAYOUT_INVENTORYMERGEITEM);
    layoutIds.put(R.layout.inventory_merge_key_dialog, LAYOUT_INVENTORYMERGEKEYDIALOG);
    layoutIds.put(R.layout.inventory_product_fragment, LAYOUT_INVENTORYPRODUCTFRAGMENT);
    layoutIds.put(R.layout.inventory_product_item, LAYOUT_INVENTORYPRODUCTITEM);
    layoutIds.put(R.layout.list_test_bill_item, LAYOUT_LISTTESTBILLITEM);
    layoutIds.put(R.layout.list_test_fragment, LAYOUT_LISTTESTFRAGMENT);
    layoutIds.put(R.layout.list_test_product_item, LAYOUT_LISTTESTPRODUCTITEM);
    layoutIds.put(R.layout.list_test_sku_item, LAYOUT_LISTTESTSKUITEM);
    layoutIds.put(R.layout.location_fragment, LAYOUT_LOCATIONFRAGMENT);
    layoutIds.put(R.layout.location_item, LAYOUT_LOCATIONITEM);
    // login_fragment maps to 168; (168 - 1) / 50 = 3, so bindLayouts151To200 constructs
    // LoginFragmentBindingImpl for it.
    layoutIds.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    layoutIds.put(R.layout.logistics_fragment, LAYOUT_LOGISTICSFRAGMENT);
    layoutIds.put(R.layout.logistics_item, LAYOUT_LOGISTICSITEM);
    layoutIds.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    // main_tab_item maps to LAYOUT_MAINTABITEM (172); (172 - 1) / 50 = 3, so its MainTabBinding is
    // built in bindLayouts151To200.
    layoutIds.put(R.layout.main_tab_item, LAYOUT_MAINTABITEM);
    layoutIds.put(R.layout.message, LAYOUT_MESSAGE);
    layoutIds.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    layoutIds.put(R.layout.more_group_item, LAYOUT_MOREGROUPITEM);
    layoutIds.put(R.layout.more_tab_item, LAYOUT_MORETABITEM);
    layoutIds.put(R.layout.name_item, LAYOUT_NAMEITEM);
    layoutIds.put(R.layout.online_sku_dialog, LAYOUT_ONLINESKUDIALOG);
    layoutIds.put(R.layout.online_sku_item, LAYOUT_ONLINESKUITEM);
    layoutIds.put(R.layout.other_fragment, LAYOUT_OTHERFRAGMENT);
    layoutIds.put(R.layout.pass_fragment, LAYOUT_PASSFRAGMENT);
    layoutIds.put(R.layout.person_fragment, LAYOUT_PERSONFRAGMENT);
    layoutIds.put(R.layout.price_auto_copy_dialog, LAYOUT_PRICEAUTOCOPYDIALOG);
    layoutIds.put(R.layout.print_bluetooth_fragment, LAYOUT_PRINTBLUETOOTHFRAGMENT);
    layoutIds.put(R.layout.print_bluetooth_item, LAYOUT_PRINTBLUETOOTHITEM);
    layoutIds.put(R.layout.print_bluetooth_preview_fragment, LAYOUT_PRINTBLUETOOTHPREVIEWFRAGMENT);
    layoutIds.put(R.layout.print_bluetooth_print_fragment, LAYOUT_PRINTBLUETOOTHPRINTFRAGMENT);
    layoutIds.put(R.layout.print_bluetooth_print_item, LAYOUT_PRINTBLUETOOTHPRINTITEM);
    layoutIds.put(R.layout.print_cloud_preview_fragment, LAYOUT_PRINTCLOUDPREVIEWFRAGMENT);
    layoutIds.put(R.layout.print_cloud_server_dialog, LAYOUT_PRINTCLOUDSERVERDIALOG);
    layoutIds.put(R.layout.print_cloud_setting_fragment, LAYOUT_PRINTCLOUDSETTINGFRAGMENT);
    layoutIds.put(R.layout.print_cloud_setting_item, LAYOUT_PRINTCLOUDSETTINGITEM);
    layoutIds.put(R.layout.product_create_base_fragment, LAYOUT_PRODUCTCREATEBASEFRAGMENT);
    layoutIds.put(R.layout.product_create_extend_fragment, LAYOUT_PRODUCTCREATEEXTENDFRAGMENT);
    layoutIds.put(R.layout.product_create_fragment, LAYOUT_PRODUCTCREATEFRAGMENT);
    layoutIds.put(R.layout.product_create_image_item, LAYOUT_PRODUCTCREATEIMAGEITEM);
    layoutIds.put(R.layout.product_create_price_fragment, LAYOUT_PRODUCTCREATEPRICEFRAGMENT);
    layoutIds.put(R.layout.product_create_price_item, LAYOUT_PRODUCTCREATEPRICEITEM);
    layoutIds.put(R.layout.product_create_spu_fragment, LAYOUT_PRODUCTCREATESPUFRAGMENT);
    // product_create_spu_item maps to 200, the last id of the fourth block.
    layoutIds.put(R.layout.product_create_spu_item, LAYOUT_PRODUCTCREATESPUITEM);
    // product_create_unit_fragment maps to 201, the first id of the last block.
    layoutIds.put(R.layout.product_create_unit_fragment, LAYOUT_PRODUCTCREATEUNITFRAGMENT);
    layoutIds.put(R.layout.product_delivery_price_dialog, LAYOUT_PRODUCTDELIVERYPRICEDIALOG);
    // product_detail_fragment maps to 203; (203 - 1) / 50 = 4. Its case constructs
    // ProductDetailBinding.
    layoutIds.put(R.layout.product_detail_fragment, LAYOUT_PRODUCTDETAILFRAGMENT);
    layoutIds.put(R.layout.product_detail_image_item, LAYOUT_PRODUCTDETAILIMAGEITEM);
    layoutIds.put(R.layout.product_detail_unit_item, LAYOUT_PRODUCTDETAILUNITITEM);
    layoutIds.put(R.layout.product_filter_item, LAYOUT_PRODUCTFILTERITEM);
    layoutIds.put(R.layout.product_report_fragment, LAYOUT_PRODUCTREPORTFRAGMENT);
    layoutIds.put(R.layout.product_report_owe_fragment, LAYOUT_PRODUCTREPORTOWEFRAGMENT);
    layoutIds.put(R.layout.product_report_owe_item, LAYOUT_PRODUCTREPORTOWEITEM);
    layoutIds.put(R.layout.product_report_storage_fragment, LAYOUT_PRODUCTREPORTSTORAGEFRAGMENT);
    layoutIds.put(R.layout.product_report_storage_item, LAYOUT_PRODUCTREPORTSTORAGEITEM);
    layoutIds.put(R.layout.product_report_visitor_fragment, LAYOUT_PRODUCTREPORTVISITORFRAGMENT);
    layoutIds.put(R.layout.product_report_visitor_item, LAYOUT_PRODUCTREPORTVISITORITEM);
    layoutIds.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    layoutIds.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
    layoutIds.put(R.layout.settlement_client_fragment, LAYOUT_SETTLEMENTCLIENTFRAGMENT);
    layoutIds.put(R.layout.settlement_client_item, LAYOUT_SETTLEMENTCLIENTITEM);
    layoutIds.put(R.layout.settlement_create_fragment, LAYOUT_SETTLEMENTCREATEFRAGMENT);
    layoutIds.put(R.layout.settlement_detail_fragment, LAYOUT_SETTLEMENTDETAILFRAGMENT);
    layoutIds.put(R.layout.settlement_detail_item, LAYOUT_SETTLEMENTDETAILITEM);
    layoutIds.put(R.layout.settlement_fragment, LAYOUT_SETTLEMENTFRAGMENT);
    layoutIds.put(R.layout.settlement_item, LAYOUT_SETTLEMENTITEM);
    layoutIds.put(R.layout.store_fragment, LAYOUT_STOREFRAGMENT);
    layoutIds.put(R.layout.tab_item, LAYOUT_TABITEM);
    layoutIds.put(R.layout.tab_sort, LAYOUT_TABSORT);
    layoutIds.put(R.layout.title_select_item, LAYOUT_TITLESELECTITEM);
    // toolbar maps to 227; its tag must be exactly "layout/toolbar_0". A root tagged
    // "layout/toolbar_blue_0" belongs to the next put's layout (228) instead.
    layoutIds.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    layoutIds.put(R.layout.toolbar_blue, LAYOUT_TOOLBARBLUE);
    layoutIds.put(R.layout.transfer_confirm_fragment, LAYOUT_TRANSFERCONFIRMFRAGMENT);
    layoutIds.put(R.layout.transfer_confirm_item, LAYOUT_TRANSFERCONFIRMITEM);
    layoutIds.put(R.layout.transfer_confirm_sku_item, LAYOUT_TRANSFERCONFIRMSKUITEM);
    layoutIds.put(R.layout.transfer_detail_fragment, LAYOUT_TRANSFERDETAILFRAGMENT);
    layoutIds.put(R.layout.transfer_detail_item, LAYOUT_TRANSFERDETAILITEM);
    layoutIds.put(R.layout.transfer_detail_sku_item, LAYOUT_TRANSFERDETAILSKUITEM);
    layoutIds.put(R.layout.transfer_filter_fragment, LAYOUT_TRANSFERFILTERFRAGMENT);
    layoutIds.put(R.layout.transfer_fragment, LAYOUT_TRANSFERFRAGMENT);
    layoutIds.put(R.layout.transfer_item, LAYOUT_TRANSFERITEM);
    layoutIds.put(R.layout.warehouse_bill_detail_fragment, LAYOUT_WAREHOUSEBILLDETAILFRAGMENT);
    layoutIds.put(R.layout.warehouse_bill_detail_item, LAYOUT_WAREHOUSEBILLDETAILITEM);
    layoutIds.put(R.layout.warehouse_bill_detail_sku_item, LAYOUT_WAREHOUSEBILLDETAILSKUITEM);
    layoutIds.put(R.layout.warehouse_filter_fragment, LAYOUT_WAREHOUSEFILTERFRAGMENT);
    layoutIds.put(R.layout.warehouse_fragment, LAYOUT_WAREHOUSEFRAGMENT);
    layoutIds.put(R.layout.warehouse_item, LAYOUT_WAREHOUSEITEM);
    layoutIds.put(R.layout.warehouse_product_detail_fragment, LAYOUT_WAREHOUSEPRODUCTDETAILFRAGMENT);
    layoutIds.put(R.layout.warehouse_product_detail_item, LAYOUT_WAREHOUSEPRODUCTDETAILITEM);
    layoutIds.put(R.layout.warehouse_product_detail_sku_item, LAYOUT_WAREHOUSEPRODUCTDETAILSKUITEM);
    // Last of the 248 puts. A layout with a case in a helper but no put here gets 0 from
    // layoutIds.get, and getDataBinder returns null for it before the case is reached.
    layoutIds.put(R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
  }

  /**
   * Builds a new one-element list on each call, naming only the base-adapters mapper from the
   * androidx data binding library. This class's own tables cover only the app layouts listed
   * above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.bill_fragment gives local id 31 from layoutIds, and (31 - 1) / 50 = 0
   * selects bindLayouts1To50. That helper returns a new BillFragmentBinding only if the root tag
   * equals "layout/bill_fragment_0". A layout id missing from the table yields null, not an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and the check below reads 0 as a layout this
    // mapper does not handle.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares the same object this null
      // check saw.
      final Object tag = view.getTag();
      // A layout in the table whose root has no tag fails here with a RuntimeException, before any
      // block is chosen. The helpers therefore never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles one block of 50 local layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Covers local ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:
          return bindLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        // Covers 51 to 100; for example, client_statement_owe_fragment at 75 gives (75 - 1) / 50 =
        // 1.
        case 1:
          return bindLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        // Covers 101 to 150; dialog_toast_three at 120 gives (120 - 1) / 50 = 2.
        case 2:
          return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        // Covers 151 to 200; main_tab_item at 172 gives (172 - 1) / 50 = 3.
        case 3:
          return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        // Covers 201 to 250. It also takes delivery_title_bar's local id 248, since (248 - 1) / 50
        // = 4.
        case 4:
          return bindLayouts201To247(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout id absent from layoutIds, and for any local id of 251 or more, which no
    // case above matches.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. A null or empty array returns null at once. For a layout in
   * the table, only the first root's tag is checked, and a null tag throws. Every path that does
   * not throw ends in null, so no layout listed here gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the layout id is not in layoutIds, and the tag
    // check is skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; later entries in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case compares the root tag with its layout's one
   * expected string and constructs that layout's binding class from the component and view. Any
   * other tag throws IllegalArgumentException naming the layout and echoing the tag, so a root
   * inflated from a different layout never gets this layout's binding class.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each label is a LAYOUT_ constant from 1 to 50, matching the range getDataBinder routes here.
    switch(localizedLayoutId) {
      // Local id 1. The literal sits on the left of equals, so a tag that is not a String compares
      // false and reaches the throw below, with no cast needed.
      case  LAYOUT_ABOUTFRAGMENT: {
        if ("layout/about_fragment_0".equals(tag)) {
          return new AboutFragmentBinding(bindingComponent, view);
        }
        // The message is built by string concatenation, so the received tag appears through its
        // toString. The caller sees this exception when the root view was inflated from a layout
        // other than about_fragment.
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
      }
      // Constructs AccountCheckBillDetailFragmentBindingImpl. Impl and plain binding classes here
      // take the same (bindingComponent, view) pair, so the cases differ only in the class named.
      case  LAYOUT_ACCOUNTCHECKBILLDETAILFRAGMENT: {
        if ("layout/account_check_bill_detail_fragment_0".equals(tag)) {
          return new AccountCheckBillDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_check_bill_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTCHECKBILLDETAILITEM: {
        if ("layout/account_check_bill_detail_item_0".equals(tag)) {
          return new AccountCheckBillDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_check_bill_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTCHECKBILLFRAGMENT: {
        if ("layout/account_check_bill_fragment_0".equals(tag)) {
          return new AccountCheckBillFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_check_bill_fragment is invalid. Received: " + tag);
      }
      // Local id 5. The string must match its sKeys key exactly; a tag for
      // account_check_bill_detail_item (3) shares a prefix but fails equals and throws.
      case  LAYOUT_ACCOUNTCHECKBILLITEM: {
        if ("layout/account_check_bill_item_0".equals(tag)) {
          return new AccountCheckBillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_check_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTCHECKLISTFILTERFRAGMENT: {
        if ("layout/account_check_list_filter_fragment_0".equals(tag)) {
          return new AccountCheckListFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_check_list_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTCHECKLISTFRAGMENT: {
        if ("layout/account_check_list_fragment_0".equals(tag)) {
          return new AccountCheckListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_check_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTCHECKLISTITEM: {
        if ("layout/account_check_list_item_0".equals(tag)) {
          return new AccountCheckListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_check_list_item is invalid. Received: " + tag);
      }
      // address_fragment, local id 9. Its tag string is also the sKeys key for
      // R.layout.address_fragment, so passing the tag to getLayoutId returns the layout id that
      // routes to this case.
      case  LAYOUT_ADDRESSFRAGMENT: {
        if ("layout/address_fragment_0".equals(tag)) {
          return new AddressFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLACCOUNTDIALOG: {
        if ("layout/bill_account_dialog_0".equals(tag)) {
          return new BillAccountDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_account_dialog is invalid. Received: " + tag);
      }
      // Local id 11: the tag check is exact, so "layout/bill_account_item_show_dialog_0", which
      // belongs to id 12, is rejected here.
      case  LAYOUT_BILLACCOUNTITEMDIALOG: {
        if ("layout/bill_account_item_dialog_0".equals(tag)) {
          return new BillAccountItemDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_account_item_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLACCOUNTITEMSHOWDIALOG: {
        if ("layout/bill_account_item_show_dialog_0".equals(tag)) {
          return new BillAccountItemShowDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_account_item_show_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLACCOUNTSHOWDIALOG: {
        if ("layout/bill_account_show_dialog_0".equals(tag)) {
          return new BillAccountShowDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_account_show_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKBILLITEM: {
        if ("layout/bill_back_bill_item_0".equals(tag)) {
          return new BillBackBillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKFRAGMENT: {
        if ("layout/bill_back_fragment_0".equals(tag)) {
          return new BillBackFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKPRODUCTFRAGMENT: {
        if ("layout/bill_back_product_fragment_0".equals(tag)) {
          return new BillBackProductFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_product_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKPRODUCTITEM: {
        if ("layout/bill_back_product_item_0".equals(tag)) {
          return new BillBackProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_product_item is invalid. Received: " + tag);
      }
      // Local id 18. The expected tag carries the layout's full name. A root from
      // bill_back_bill_item (14) has a different tag and throws instead of being bound as this
      // class.
      case  LAYOUT_BILLBACKRBILLITEM: {
        if ("layout/bill_back_r_bill_item_0".equals(tag)) {
          return new BillBackRBillItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_r_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKRPRODUCTITEM: {
        if ("layout/bill_back_r_product_item_0".equals(tag)) {
          return new BillBackRProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_r_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKRSKUITEM: {
        if ("layout/bill_back_r_sku_item_0".equals(tag)) {
          return new BillBackRSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_r_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKREFERENCEFILTERFRAGMENT: {
        if ("layout/bill_back_reference_filter_fragment_0".equals(tag)) {
          return new BillBackReferenceFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_reference_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKREFERENCEFRAGMENT: {
        if ("layout/bill_back_reference_fragment_0".equals(tag)) {
          return new BillBackReferenceFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_reference_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKSETTLEMENTFRAGMENT: {
        if ("layout/bill_back_settlement_fragment_0".equals(tag)) {
          return new BillBackSettlementFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_settlement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBACKSKUITEM: {
        if ("layout/bill_back_sku_item_0".equals(tag)) {
          return new BillBackSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_back_sku_item is invalid. Received: " + tag);
      }
      // Local id 25: constructs BillBatchFragmentBindingImpl, while the next case (26) builds the
      // plain BillBatchItemBinding.
      case  LAYOUT_BILLBATCHFRAGMENT: {
        if ("layout/bill_batch_fragment_0".equals(tag)) {
          return new BillBatchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_batch_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLBATCHITEM: {
        if ("layout/bill_batch_item_0".equals(tag)) {
          return new BillBatchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_batch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLDETAILFRAGMENT: {
        if ("layout/bill_detail_fragment_0".equals(tag)) {
          return new BillDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLDETAILITEM: {
        if ("layout/bill_detail_item_0".equals(tag)) {
          return new BillDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLDETAILSKUITEM: {
        if ("layout/bill_detail_sku_item_0".equals(tag)) {
          return new BillDetailSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_detail_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLDONEDIALOG: {
        if ("layout/bill_done_dialog_0".equals(tag)) {
          return new BillDoneDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_done_dialog is invalid. Received: " + tag);
      }
      // Local id 31, the case traced in getDataBinder's example; the block index is (31 - 1) / 50
      // = 0.
      case  LAYOUT_BILLFRAGMENT: {
        if ("layout/bill_fragment_0".equals(tag)) {
          return new BillFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLITEM: {
        if ("layout/bill_item_0".equals(tag)) {
          return new BillItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLLISTFILTERFRAGMENT: {
        if ("layout/bill_list_filter_fragment_0".equals(tag)) {
          return new BillListFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_filter_fragment is invalid. Received: " + tag);
      }
      // Local id 34; BillListFragmentBindingImpl is built only for the tag
      // "layout/bill_list_fragment_0".
      case  LAYOUT_BILLLISTFRAGMENT: {
        if ("layout/bill_list_fragment_0".equals(tag)) {
          return new BillListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLLISTITEM: {
        if ("layout/bill_list_item_0".equals(tag)) {
          return new BillListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLORDERDETAILFRAGMENT: {
        if ("layout/bill_order_detail_fragment_0".equals(tag)) {
          return new BillOrderDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLORDERDETAILITEM: {
        if ("layout/bill_order_detail_item_0".equals(tag)) {
          return new BillOrderDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_order_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPRICEDIALOG: {
        if ("layout/bill_price_dialog_0".equals(tag)) {
          return new BillPriceDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_price_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPRICESKUDIALOG: {
        if ("layout/bill_price_sku_dialog_0".equals(tag)) {
          return new BillPriceSkuDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_price_sku_dialog is invalid. Received: " + tag);
      }
      // Local id 40; the constructor receives the same bindingComponent that getDataBinder was
      // given, unchanged.
      case  LAYOUT_BILLPRODUCTFRAGMENT: {
        if ("layout/bill_product_fragment_0".equals(tag)) {
          return new BillProductFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_product_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPRODUCTITEM: {
        if ("layout/bill_product_item_0".equals(tag)) {
          return new BillProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPRODUCTSALEITEM: {
        if ("layout/bill_product_sale_item_0".equals(tag)) {
          return new BillProductSaleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_product_sale_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPRODUCTSKUBODYITEM: {
        if ("layout/bill_product_sku_body_item_0".equals(tag)) {
          return new BillProductSkuBodyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_product_sku_body_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPRODUCTSKUFRAGMENT: {
        if ("layout/bill_product_sku_fragment_0".equals(tag)) {
          return new BillProductSkuFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_product_sku_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPRODUCTSKUHEADERITEM: {
        if ("layout/bill_product_sku_header_item_0".equals(tag)) {
          return new BillProductSkuHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_product_sku_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPRODUCTSKUUNITITEM: {
        if ("layout/bill_product_sku_unit_item_0".equals(tag)) {
          return new BillProductSkuUnitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_product_sku_unit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLREFERENCEFRAGMENT: {
        if ("layout/bill_reference_fragment_0".equals(tag)) {
          return new BillReferenceFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_reference_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLREFERENCEITEM: {
        if ("layout/bill_reference_item_0".equals(tag)) {
          return new BillReferenceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_reference_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLREFERENCEPRODUCTFRAGMENT: {
        if ("layout/bill_reference_product_fragment_0".equals(tag)) {
          return new BillReferenceProductFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_reference_product_fragment is invalid. Received: " + tag);
      }
      // Last case of the first block, local id 50. The next id, 51, is handled by
      // bindLayouts51To100.
      case  LAYOUT_BILLREFERENCEPRODUCTITEM: {
        if ("layout/bill_reference_product_item_0".equals(tag)) {
          return new BillReferenceProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_reference_product_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case from 1 to 50. Every id in that range has a case
    // above, so a call routed here either returns a binding or throws.
    return null;
  }

  /**
   * Same tag-check-then-construct pattern as bindLayouts1To50, for local ids 51 to 100.
   * getDataBinder calls it when (localId - 1) / 50 equals 1.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first of this block; (51 - 1) / 50 = 1.
      case  LAYOUT_BILLSETTLEMENTFRAGMENT: {
        if ("layout/bill_settlement_fragment_0".equals(tag)) {
          return new BillSettlementFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_settlement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSKUITEM: {
        if ("layout/bill_sku_item_0".equals(tag)) {
          return new BillSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLSKUQUANTIYDIALOG: {
        if ("layout/bill_sku_quantiy_dialog_0".equals(tag)) {
          return new BillSkuQuantiyDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_sku_quantiy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKFRAGMENT: {
        if ("layout/book_fragment_0".equals(tag)) {
          return new BookFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for book_fragment is invalid. Received: " + tag);
      }
      // Local id 55; a root whose tag is "layout/book_fragment_0" (id 54) fails this check and
      // throws.
      case  LAYOUT_BOOKITEM: {
        if ("layout/book_item_0".equals(tag)) {
          return new BookItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for book_item is invalid. Received: " + tag);
      }
      // Local id 56; constructs ClassifyFirstItemBindingImpl from the component and root view.
      case  LAYOUT_CLASSIFYFIRSTITEM: {
        if ("layout/classify_first_item_0".equals(tag)) {
          return new ClassifyFirstItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classify_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYFRAGMENT: {
        if ("layout/classify_fragment_0".equals(tag)) {
          return new ClassifyFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classify_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYSECONDITEM: {
        if ("layout/classify_second_item_0".equals(tag)) {
          return new ClassifySecondItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classify_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYSECONDTITLE: {
        if ("layout/classify_second_title_0".equals(tag)) {
          return new ClassifySecondTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classify_second_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYTHIRDITEM: {
        if ("layout/classify_third_item_0".equals(tag)) {
          return new ClassifyThirdItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for classify_third_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTCONTACTFRAGMENT: {
        if ("layout/client_contact_fragment_0".equals(tag)) {
          return new ClientContactFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_contact_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTCONTACTITEM: {
        if ("layout/client_contact_item_0".equals(tag)) {
          return new ClientContactItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTCREATEBASEFRAGMENT: {
        if ("layout/client_create_base_fragment_0".equals(tag)) {
          return new ClientCreateBaseFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_create_base_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTCREATEEXTENDFRAGMENT: {
        if ("layout/client_create_extend_fragment_0".equals(tag)) {
          return new ClientCreateExtendFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_create_extend_fragment is invalid. Received: " + tag);
      }
      // Local id 65; a tag from client_create_base_fragment (63) or client_create_extend_fragment
      // (64) does not equal this string and throws.
      case  LAYOUT_CLIENTCREATEFRAGMENT: {
        if ("layout/client_create_fragment_0".equals(tag)) {
          return new ClientCreateFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTDETAILFRAGMENT: {
        if ("layout/client_detail_fragment_0".equals(tag)) {
          return new ClientDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTDETAILITEM: {
        if ("layout/client_detail_item_0".equals(tag)) {
          return new ClientDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTEXTENDCONTACTITEM: {
        if ("layout/client_extend_contact_item_0".equals(tag)) {
          return new ClientExtendContactItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_extend_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTFRAGMENT: {
        if ("layout/client_fragment_0".equals(tag)) {
          return new ClientFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTITEM: {
        if ("layout/client_item_0".equals(tag)) {
          return new ClientItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTSTATEMENTACCOUNTFRAGMENT: {
        if ("layout/client_statement_account_fragment_0".equals(tag)) {
          return new ClientStatementAccountFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_statement_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTSTATEMENTACCOUNTITEM: {
        if ("layout/client_statement_account_item_0".equals(tag)) {
          return new ClientStatementAccountItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_statement_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTSTATEMENTFILTERFRAGMENT: {
        if ("layout/client_statement_filter_fragment_0".equals(tag)) {
          return new ClientStatementFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_statement_filter_fragment is invalid. Received: " + tag);
      }
      // Local id 74; the block index is (74 - 1) / 50 = 1.
      case  LAYOUT_CLIENTSTATEMENTFRAGMENT: {
        if ("layout/client_statement_fragment_0".equals(tag)) {
          return new ClientStatementFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_statement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTSTATEMENTOWEFRAGMENT: {
        if ("layout/client_statement_owe_fragment_0".equals(tag)) {
          return new ClientStatementOweFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_statement_owe_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTSTATEMENTOWEITEM: {
        if ("layout/client_statement_owe_item_0".equals(tag)) {
          return new ClientStatementOweItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_statement_owe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTSTATEMENTSALEFRAGMENT: {
        if ("layout/client_statement_sale_fragment_0".equals(tag)) {
          return new ClientStatementSaleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_statement_sale_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLIENTSTATEMENTSALEITEM: {
        if ("layout/client_statement_sale_item_0".equals(tag)) {
          return new ClientStatementSaleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_statement_sale_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CODEFRAGMENT: {
        if ("layout/code_fragment_0".equals(tag)) {
          return new CodeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONFRAGMENT: {
        if ("layout/collection_fragment_0".equals(tag)) {
          return new CollectionFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTEDITFRAGMENT: {
        if ("layout/contact_edit_fragment_0".equals(tag)) {
          return new ContactEditFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTEDITITEM: {
        if ("layout/contact_edit_item_0".equals(tag)) {
          return new ContactEditItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_edit_item is invalid. Received: " + tag);
      }
      // Local id 83; constructs CustomerFragmentBindingImpl, while customer_item at 84 builds the
      // plain CustomerItemBinding.
      case  LAYOUT_CUSTOMERFRAGMENT: {
        if ("layout/customer_fragment_0".equals(tag)) {
          return new CustomerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERITEM: {
        if ("layout/customer_item_0".equals(tag)) {
          return new CustomerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYBILLITEM: {
        if ("layout/delivery_bill_item_0".equals(tag)) {
          return new DeliveryBillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYDETAILBILLITEM: {
        if ("layout/delivery_detail_bill_item_0".equals(tag)) {
          return new DeliveryDetailBillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_detail_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYDETAILPRODUCTITEM: {
        if ("layout/delivery_detail_product_item_0".equals(tag)) {
          return new DeliveryDetailProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_detail_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYDETAILSKUITEM: {
        if ("layout/delivery_detail_sku_item_0".equals(tag)) {
          return new DeliveryDetailSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_detail_sku_item is invalid. Received: " + tag);
      }
      // Local id 89. The literal-first equals leaves a non-String tag to the throw, as in the
      // other cases.
      case  LAYOUT_DELIVERYFRAGMENT: {
        if ("layout/delivery_fragment_0".equals(tag)) {
          return new DeliveryFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYMANAGEFILTERFRAGMENT: {
        if ("layout/delivery_manage_filter_fragment_0".equals(tag)) {
          return new DeliveryManageFilterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_manage_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYMANAGEFRAGMENT: {
        if ("layout/delivery_manage_fragment_0".equals(tag)) {
          return new DeliveryManageFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_manage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYMANAGEITEM: {
        if ("layout/delivery_manage_item_0".equals(tag)) {
          return new DeliveryManageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_manage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYPICKBILLITEM: {
        if ("layout/delivery_pick_bill_item_0".equals(tag)) {
          return new DeliveryPickBillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_pick_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYPICKFILTERFRAGMENT: {
        if ("layout/delivery_pick_filter_fragment_0".equals(tag)) {
          return new DeliveryPickFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_pick_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYPICKFRAGMENT: {
        if ("layout/delivery_pick_fragment_0".equals(tag)) {
          return new DeliveryPickFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_pick_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYPICKPRODUCTITEM: {
        if ("layout/delivery_pick_product_item_0".equals(tag)) {
          return new DeliveryPickProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_pick_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYPICKSKUITEM: {
        if ("layout/delivery_pick_sku_item_0".equals(tag)) {
          return new DeliveryPickSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_pick_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYPROCESSFRAGMENT: {
        if ("layout/delivery_process_fragment_0".equals(tag)) {
          return new DeliveryProcessFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_process_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYPROCESSITEM: {
        if ("layout/delivery_process_item_0".equals(tag)) {
          return new DeliveryProcessItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_process_item is invalid. Received: " + tag);
      }
      // Last case of this block, local id 100; (100 - 1) / 50 = 1.
      case  LAYOUT_DELIVERYPRODUCTITEM: {
        if ("layout/delivery_product_item_0".equals(tag)) {
          return new DeliveryProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_product_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 51 to 100 with no case. Each of those ids has one above, so
    // routed calls return a binding or throw.
    return null;
  }

  /**
   * Handles local ids 101 to 150, which getDataBinder routes here when (localId - 1) / 50 equals
   * 2.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, the first of this block; (101 - 1) / 50 = 2.
      case  LAYOUT_DELIVERYSKUITEM: {
        if ("layout/delivery_sku_item_0".equals(tag)) {
          return new DeliverySkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYWAYFRAGMENT: {
        if ("layout/delivery_way_fragment_0".equals(tag)) {
          return new DeliveryWayFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_way_fragment is invalid. Received: " + tag);
      }
      // Local id 103. delivery_title_bar, listed between delivery_way_fragment and dialog_area in
      // both tables, has no case in this helper. Its local id is 248, so its case lives in
      // bindLayouts201To247.
      case  LAYOUT_DIALOGAREA: {
        if ("layout/dialog_area_0".equals(tag)) {
          return new DialogAreaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAREAITEM: {
        if ("layout/dialog_area_item_0".equals(tag)) {
          return new DialogAreaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUNCTION: {
        if ("layout/dialog_function_0".equals(tag)) {
          return new DialogFunctionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_function is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGESHOW: {
        if ("layout/dialog_image_show_0".equals(tag)) {
          return new DialogImageShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_show is invalid. Received: " + tag);
      }
      // Local id 108; the block index is (108 - 1) / 50 = 2.
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMENU: {
        if ("layout/dialog_menu_0".equals(tag)) {
          return new DialogMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMENUITEM: {
        if ("layout/dialog_menu_item_0".equals(tag)) {
          return new DialogMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMENUTOP: {
        if ("layout/dialog_menu_top_0".equals(tag)) {
          return new DialogMenuTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_top is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMENUTOPITEM: {
        if ("layout/dialog_menu_top_item_0".equals(tag)) {
          return new DialogMenuTopItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNUMBER: {
        if ("layout/dialog_number_0".equals(tag)) {
          return new DialogNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNUMBERPICKER: {
        if ("layout/dialog_number_picker_0".equals(tag)) {
          return new DialogNumberPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECT: {
        if ("layout/dialog_select_0".equals(tag)) {
          return new DialogSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTITEM: {
        if ("layout/dialog_select_item_0".equals(tag)) {
          return new DialogSelectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // Local id 118. The tag must be exactly "layout/dialog_toast_0"; the quit, three and two
      // variants at 119 to 121 carry longer tags and fail here.
      case  LAYOUT_DIALOGTOAST: {
        if ("layout/dialog_toast_0".equals(tag)) {
          return new DialogToastBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOASTQUIT: {
        if ("layout/dialog_toast_quit_0".equals(tag)) {
          return new DialogToastQuitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast_quit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOASTTHREE: {
        if ("layout/dialog_toast_three_0".equals(tag)) {
          return new DialogToastThreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast_three is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOASTTWO: {
        if ("layout/dialog_toast_two_0".equals(tag)) {
          return new DialogToastTwoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast_two is invalid. Received: " + tag);
      }
      // Local id 122; constructs EmptyLayoutBinding only for its own tag.
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSDETAILFRAGMENT: {
        if ("layout/fans_detail_fragment_0".equals(tag)) {
          return new FansDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fans_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSFRAGMENT: {
        if ("layout/fans_fragment_0".equals(tag)) {
          return new FansFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fans_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSINDEXITEM: {
        if ("layout/fans_index_item_0".equals(tag)) {
          return new FansIndexItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fans_index_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSITEM: {
        if ("layout/fans_item_0".equals(tag)) {
          return new FansItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fans_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKFRAGMENT: {
        if ("layout/feedback_fragment_0".equals(tag)) {
          return new FeedbackFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWLAYOUT: {
        if ("layout/flow_layout_0".equals(tag)) {
          return new FlowLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for flow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNCTIONITEM: {
        if ("layout/function_item_0".equals(tag)) {
          return new FunctionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for function_item is invalid. Received: " + tag);
      }
      // Local id 130; HomeFragmentBindingImpl takes the component and root view like the other
      // classes.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODUCTITEM: {
        if ("layout/home_product_item_0".equals(tag)) {
          return new HomeProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHFRAGMENT: {
        if ("layout/home_search_fragment_0".equals(tag)) {
          return new HomeSearchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHITEM: {
        if ("layout/home_search_item_0".equals(tag)) {
          return new HomeSearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPAGERFRAGMENT: {
        if ("layout/image_pager_fragment_0".equals(tag)) {
          return new ImagePagerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_pager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYDONEFRAGMENT: {
        if ("layout/industry_done_fragment_0".equals(tag)) {
          return new IndustryDoneFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for industry_done_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYFRAGMENT: {
        if ("layout/industry_fragment_0".equals(tag)) {
          return new IndustryFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for industry_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYITEM: {
        if ("layout/industry_item_0".equals(tag)) {
          return new IndustryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for industry_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYMONTHFRAGMENT: {
        if ("layout/industry_month_fragment_0".equals(tag)) {
          return new IndustryMonthFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for industry_month_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYMONTHITEM: {
        if ("layout/industry_month_item_0".equals(tag)) {
          return new IndustryMonthItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for industry_month_item is invalid. Received: " + tag);
      }
      // Local id 140; the block index is (140 - 1) / 50 = 2.
      case  LAYOUT_INVENTORYBATCHDIALOG: {
        if ("layout/inventory_batch_dialog_0".equals(tag)) {
          return new InventoryBatchDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_batch_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYBATCHFRAGMENT: {
        if ("layout/inventory_batch_fragment_0".equals(tag)) {
          return new InventoryBatchFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_batch_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYBATCHITEM: {
        if ("layout/inventory_batch_item_0".equals(tag)) {
          return new InventoryBatchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_batch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYCREATEFRAGMENT: {
        if ("layout/inventory_create_fragment_0".equals(tag)) {
          return new InventoryCreateFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYCREATEITEM: {
        if ("layout/inventory_create_item_0".equals(tag)) {
          return new InventoryCreateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_create_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYCREATESKUITEM: {
        if ("layout/inventory_create_sku_item_0".equals(tag)) {
          return new InventoryCreateSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_create_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYDETAILDIALOG: {
        if ("layout/inventory_detail_dialog_0".equals(tag)) {
          return new InventoryDetailDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYDETAILFRAGMENT: {
        if ("layout/inventory_detail_fragment_0".equals(tag)) {
          return new InventoryDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYDETAILITEM: {
        if ("layout/inventory_detail_item_0".equals(tag)) {
          return new InventoryDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYDONEBATCHITEM: {
        if ("layout/inventory_done_batch_item_0".equals(tag)) {
          return new InventoryDoneBatchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_done_batch_item is invalid. Received: " + tag);
      }
      // Last case of this block, local id 150; (150 - 1) / 50 = 2.
      case  LAYOUT_INVENTORYDONEDETAILFRAGMENT: {
        if ("layout/inventory_done_detail_fragment_0".equals(tag)) {
          return new InventoryDoneDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_done_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 101 to 150 with no case. Each of those ids has one above.
    return null;
  }

  /**
   * Handles local ids 151 to 200, which getDataBinder routes here when (localId - 1) / 50 equals
   * 3.
   */
  private final ViewDataBinding bindLayouts151To200(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151, the first of this block; (151 - 1) / 50 = 3.
      case  LAYOUT_INVENTORYDONEFRAGMENT: {
        if ("layout/inventory_done_fragment_0".equals(tag)) {
          return new InventoryDoneFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_done_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYDONEPRODUCTITEM: {
        if ("layout/inventory_done_product_item_0".equals(tag)) {
          return new InventoryDoneProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_done_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYDONESKUITEM: {
        if ("layout/inventory_done_sku_item_0".equals(tag)) {
          return new InventoryDoneSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_done_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYFILTERFRAGMENT: {
        if ("layout/inventory_filter_fragment_0".equals(tag)) {
          return new InventoryFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYFRAGMENT: {
        if ("layout/inventory_fragment_0".equals(tag)) {
          return new InventoryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYITEM: {
        if ("layout/inventory_item_0".equals(tag)) {
          return new InventoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYMERGEFRAGMENT: {
        if ("layout/inventory_merge_fragment_0".equals(tag)) {
          return new InventoryMergeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_merge_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYMERGEITEM: {
        if ("layout/inventory_merge_item_0".equals(tag)) {
          return new InventoryMergeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_merge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYMERGEKEYDIALOG: {
        if ("layout/inventory_merge_key_dialog_0".equals(tag)) {
          return new InventoryMergeKeyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_merge_key_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYPRODUCTFRAGMENT: {
        if ("layout/inventory_product_fragment_0".equals(tag)) {
          return new InventoryProductFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_product_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INVENTORYPRODUCTITEM: {
        if ("layout/inventory_product_item_0".equals(tag)) {
          return new InventoryProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTESTBILLITEM: {
        if ("layout/list_test_bill_item_0".equals(tag)) {
          return new ListTestBillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_test_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTESTFRAGMENT: {
        if ("layout/list_test_fragment_0".equals(tag)) {
          return new ListTestFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTESTPRODUCTITEM: {
        if ("layout/list_test_product_item_0".equals(tag)) {
          return new ListTestProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_test_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTESTSKUITEM: {
        if ("layout/list_test_sku_item_0".equals(tag)) {
          return new ListTestSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_test_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONFRAGMENT: {
        if ("layout/location_fragment_0".equals(tag)) {
          return new LocationFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONITEM: {
        if ("layout/location_item_0".equals(tag)) {
          return new LocationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_item is invalid. Received: " + tag);
      }
      // Local id 168; constructs LoginFragmentBindingImpl when the tag is
      // "layout/login_fragment_0".
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGISTICSFRAGMENT: {
        if ("layout/logistics_fragment_0".equals(tag)) {
          return new LogisticsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logistics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGISTICSITEM: {
        if ("layout/logistics_item_0".equals(tag)) {
          return new LogisticsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      // Local id 172. The tag names the main_tab_item layout, but the class constructed is
      // MainTabBinding. The tag, not the class name, is what must match the layout.
      case  LAYOUT_MAINTABITEM: {
        if ("layout/main_tab_item_0".equals(tag)) {
          return new MainTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_tab_item is invalid. Received: " + tag);
      }
      // The layout is named just message, so its tag is "layout/message_0". Exact equality rejects
      // any tag with a different prefix or suffix.
      case  LAYOUT_MESSAGE: {
        if ("layout/message_0".equals(tag)) {
          return new MessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREFRAGMENT: {
        if ("layout/more_fragment_0".equals(tag)) {
          return new MoreFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREGROUPITEM: {
        if ("layout/more_group_item_0".equals(tag)) {
          return new MoreGroupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for more_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MORETABITEM: {
        if ("layout/more_tab_item_0".equals(tag)) {
          return new MoreTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for more_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMEITEM: {
        if ("layout/name_item_0".equals(tag)) {
          return new NameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINESKUDIALOG: {
        if ("layout/online_sku_dialog_0".equals(tag)) {
          return new OnlineSkuDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for online_sku_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINESKUITEM: {
        if ("layout/online_sku_item_0".equals(tag)) {
          return new OnlineSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for online_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFRAGMENT: {
        if ("layout/other_fragment_0".equals(tag)) {
          return new OtherFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSFRAGMENT: {
        if ("layout/pass_fragment_0".equals(tag)) {
          return new PassFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pass_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENT: {
        if ("layout/person_fragment_0".equals(tag)) {
          return new PersonFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEAUTOCOPYDIALOG: {
        if ("layout/price_auto_copy_dialog_0".equals(tag)) {
          return new PriceAutoCopyDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_auto_copy_dialog is invalid. Received: " + tag);
      }
      // Local id 184; the block index is (184 - 1) / 50 = 3.
      case  LAYOUT_PRINTBLUETOOTHFRAGMENT: {
        if ("layout/print_bluetooth_fragment_0".equals(tag)) {
          return new PrintBluetoothFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_bluetooth_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTBLUETOOTHITEM: {
        if ("layout/print_bluetooth_item_0".equals(tag)) {
          return new PrintBluetoothItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_bluetooth_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTBLUETOOTHPREVIEWFRAGMENT: {
        if ("layout/print_bluetooth_preview_fragment_0".equals(tag)) {
          return new PrintBluetoothPreviewFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_bluetooth_preview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTBLUETOOTHPRINTFRAGMENT: {
        if ("layout/print_bluetooth_print_fragment_0".equals(tag)) {
          return new PrintBluetoothPrintFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_bluetooth_print_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTBLUETOOTHPRINTITEM: {
        if ("layout/print_bluetooth_print_item_0".equals(tag)) {
          return new PrintBluetoothPrintItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_bluetooth_print_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTCLOUDPREVIEWFRAGMENT: {
        if ("layout/print_cloud_preview_fragment_0".equals(tag)) {
          return new PrintCloudPreviewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_cloud_preview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTCLOUDSERVERDIALOG: {
        if ("layout/print_cloud_server_dialog_0".equals(tag)) {
          return new PrintCloudServerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_cloud_server_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTCLOUDSETTINGFRAGMENT: {
        if ("layout/print_cloud_setting_fragment_0".equals(tag)) {
          return new PrintCloudSettingFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_cloud_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRINTCLOUDSETTINGITEM: {
        if ("layout/print_cloud_setting_item_0".equals(tag)) {
          return new PrintCloudSettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for print_cloud_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCREATEBASEFRAGMENT: {
        if ("layout/product_create_base_fragment_0".equals(tag)) {
          return new ProductCreateBaseFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_base_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCREATEEXTENDFRAGMENT: {
        if ("layout/product_create_extend_fragment_0".equals(tag)) {
          return new ProductCreateExtendFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_extend_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCREATEFRAGMENT: {
        if ("layout/product_create_fragment_0".equals(tag)) {
          return new ProductCreateFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCREATEIMAGEITEM: {
        if ("layout/product_create_image_item_0".equals(tag)) {
          return new ProductCreateImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCREATEPRICEFRAGMENT: {
        if ("layout/product_create_price_fragment_0".equals(tag)) {
          return new ProductCreatePriceFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_price_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCREATEPRICEITEM: {
        if ("layout/product_create_price_item_0".equals(tag)) {
          return new ProductCreatePriceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_price_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCREATESPUFRAGMENT: {
        if ("layout/product_create_spu_fragment_0".equals(tag)) {
          return new ProductCreateSpuFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_spu_fragment is invalid. Received: " + tag);
      }
      // Last case of this block, local id 200; (200 - 1) / 50 = 3.
      case  LAYOUT_PRODUCTCREATESPUITEM: {
        if ("layout/product_create_spu_item_0".equals(tag)) {
          return new ProductCreateSpuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_spu_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 151 to 200 with no case. Each of those ids has one above.
    return null;
  }

  /**
   * Handles local ids 201 to 248: the constants 201 to 247 plus LAYOUT_DELIVERYTITLEBAR at 248,
   * all of which give (id - 1) / 50 = 4.
   */
  private final ViewDataBinding bindLayouts201To247(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 201, the first of this block; (201 - 1) / 50 = 4.
      case  LAYOUT_PRODUCTCREATEUNITFRAGMENT: {
        if ("layout/product_create_unit_fragment_0".equals(tag)) {
          return new ProductCreateUnitFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_create_unit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDELIVERYPRICEDIALOG: {
        if ("layout/product_delivery_price_dialog_0".equals(tag)) {
          return new ProductDeliveryPriceDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_delivery_price_dialog is invalid. Received: " + tag);
      }
      // Local id 203. The tag names product_detail_fragment, while the class built is
      // ProductDetailBinding.
      case  LAYOUT_PRODUCTDETAILFRAGMENT: {
        if ("layout/product_detail_fragment_0".equals(tag)) {
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILIMAGEITEM: {
        if ("layout/product_detail_image_item_0".equals(tag)) {
          return new ProductDetailImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILUNITITEM: {
        if ("layout/product_detail_unit_item_0".equals(tag)) {
          return new ProductDetailUnitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_unit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFILTERITEM: {
        if ("layout/product_filter_item_0".equals(tag)) {
          return new ProductFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTREPORTFRAGMENT: {
        if ("layout/product_report_fragment_0".equals(tag)) {
          return new ProductReportFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTREPORTOWEFRAGMENT: {
        if ("layout/product_report_owe_fragment_0".equals(tag)) {
          return new ProductReportOweFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_report_owe_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTREPORTOWEITEM: {
        if ("layout/product_report_owe_item_0".equals(tag)) {
          return new ProductReportOweItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_report_owe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTREPORTSTORAGEFRAGMENT: {
        if ("layout/product_report_storage_fragment_0".equals(tag)) {
          return new ProductReportStorageFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_report_storage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTREPORTSTORAGEITEM: {
        if ("layout/product_report_storage_item_0".equals(tag)) {
          return new ProductReportStorageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_report_storage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTREPORTVISITORFRAGMENT: {
        if ("layout/product_report_visitor_fragment_0".equals(tag)) {
          return new ProductReportVisitorFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_report_visitor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTREPORTVISITORITEM: {
        if ("layout/product_report_visitor_item_0".equals(tag)) {
          return new ProductReportVisitorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_report_visitor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGFRAGMENT: {
        if ("layout/setting_fragment_0".equals(tag)) {
          return new SettingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGITEM: {
        if ("layout/setting_item_0".equals(tag)) {
          return new SettingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
      }
      // Local id 216. The tag names settlement_client_fragment, while the class built is
      // SettlementClientBinding.
      case  LAYOUT_SETTLEMENTCLIENTFRAGMENT: {
        if ("layout/settlement_client_fragment_0".equals(tag)) {
          return new SettlementClientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settlement_client_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTLEMENTCLIENTITEM: {
        if ("layout/settlement_client_item_0".equals(tag)) {
          return new SettlementClientItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settlement_client_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTLEMENTCREATEFRAGMENT: {
        if ("layout/settlement_create_fragment_0".equals(tag)) {
          return new SettlementCreateFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settlement_create_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTLEMENTDETAILFRAGMENT: {
        if ("layout/settlement_detail_fragment_0".equals(tag)) {
          return new SettlementDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settlement_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTLEMENTDETAILITEM: {
        if ("layout/settlement_detail_item_0".equals(tag)) {
          return new SettlementDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settlement_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTLEMENTFRAGMENT: {
        if ("layout/settlement_fragment_0".equals(tag)) {
          return new SettlementFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settlement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTLEMENTITEM: {
        if ("layout/settlement_item_0".equals(tag)) {
          return new SettlementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settlement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREFRAGMENT: {
        if ("layout/store_fragment_0".equals(tag)) {
          return new StoreFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEM: {
        if ("layout/tab_item_0".equals(tag)) {
          return new TabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSORT: {
        if ("layout/tab_sort_0".equals(tag)) {
          return new TabSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLESELECTITEM: {
        if ("layout/title_select_item_0".equals(tag)) {
          return new TitleSelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_select_item is invalid. Received: " + tag);
      }
      // Local id 227. "layout/toolbar_blue_0" is a different string, so a toolbar_blue root
      // reaching this case throws instead of becoming a ToolbarBindingImpl.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBLUE: {
        if ("layout/toolbar_blue_0".equals(tag)) {
          return new ToolbarBlueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERCONFIRMFRAGMENT: {
        if ("layout/transfer_confirm_fragment_0".equals(tag)) {
          return new TransferConfirmFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_confirm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERCONFIRMITEM: {
        if ("layout/transfer_confirm_item_0".equals(tag)) {
          return new TransferConfirmItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_confirm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERCONFIRMSKUITEM: {
        if ("layout/transfer_confirm_sku_item_0".equals(tag)) {
          return new TransferConfirmSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_confirm_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERDETAILFRAGMENT: {
        if ("layout/transfer_detail_fragment_0".equals(tag)) {
          return new TransferDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERDETAILITEM: {
        if ("layout/transfer_detail_item_0".equals(tag)) {
          return new TransferDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERDETAILSKUITEM: {
        if ("layout/transfer_detail_sku_item_0".equals(tag)) {
          return new TransferDetailSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_detail_sku_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERFILTERFRAGMENT: {
        if ("layout/transfer_filter_fragment_0".equals(tag)) {
          return new TransferFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERFRAGMENT: {
        if ("layout/transfer_fragment_0".equals(tag)) {
          return new TransferFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERITEM: {
        if ("layout/transfer_item_0".equals(tag)) {
          return new TransferItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transfer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WAREHOUSEBILLDETAILFRAGMENT: {
        if ("layout/warehouse_bill_detail_fragment_0".equals(tag)) {
          return new WarehouseBillDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_bill_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WAREHOUSEBILLDETAILITEM: {
        if ("layout/warehouse_bill_detail_item_0".equals(tag)) {
          return new WarehouseBillDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_bill_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WAREHOUSEBILLDETAILSKUITEM: {
        if ("layout/warehouse_bill_detail_sku_item_0".equals(tag)) {
          return new WarehouseBillDetailSkuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_bill_detail_sku_item is invalid. Received: " + tag);
      }
      // Local id 241. The tag names warehouse_filter_fragment, while the class built is
      // WarehouseFilterBinding.
      case  LAYOUT_WAREHOUSEFILTERFRAGMENT: {
        if ("layout/warehouse_filter_fragment_0".equals(tag)) {
          return new WarehouseFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WAREHOUSEFRAGMENT: {
        if ("layout/warehouse_fragment_0".equals(tag)) {
          return new WarehouseFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WAREHOUSEITEM: {
        if ("layout/warehouse_item_0".equals(tag)) {
          return new WarehouseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_item is invalid. Received: " + tag);
      }
      // Local id 244. The tag names warehouse_product_detail_fragment, while the class built is
      // WarehouseProductDetailBinding.
      case  LAYOUT_WAREHOUSEPRODUCTDETAILFRAGMENT: {
        if ("layout/warehouse_product_detail_fragment_0".equals(tag)) {
          return new WarehouseProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_product_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WAREHOUSEPRODUCTDETAILITEM: {
        if ("layout/warehouse_product_detail_item_0".equals(tag)) {
          return new WarehouseProductDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_product_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WAREHOUSEPRODUCTDETAILSKUITEM: {
        if ("layout/warehouse_product_detail_sku_item_0".equals(tag)) {
          return new WarehouseProductDetailSkuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warehouse_product_detail_sku_item is invalid. Received: " + tag);
      }
      // Local id 248, listed before the case for 247. The order of cases in a switch has no
      // effect; only the label values matter.
      case  LAYOUT_DELIVERYTITLEBAR: {
        if ("layout/delivery_title_bar_0".equals(tag)) {
          return new DeliveryTitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delivery_title_bar is invalid. Received: " + tag);
      }
      // Local id 247; the block index is (247 - 1) / 50 = 4.
      case  LAYOUT_WEBFRAGMENT: {
        if ("layout/web_fragment_0".equals(tag)) {
          return new WebFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 201 to 250 with no case. Of these, 249 and 250 are never
    // assigned by layoutIds.
    return null;
  }

  /**
   * The layout id for a root tag "layout/NAME_0", or 0 for a tag of no layout in this table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not initialised
    // for it.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup and runs its static block. The
    // 248-entry map is therefore built on the first non-null lookup, not when this mapper's class
    // loads. Example: "layout/toolbar_0" returns R.layout.toolbar, while "layout/toolbar_1" is not
    // a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException. That 0 is the same value layoutIds.get uses for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No BR table backs this mapper: the bindings pass their property ids as plain numbers, so no
   * id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The root tag of each layout in the table, mapped to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 247 is only a starting capacity; a HashMap resizes when its entries pass the load factor, so
     * all 248 puts fit. Keys are the exact root tag strings that the helper switches compare
     * against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(247);

    static {
      // Each key must match, character for character, the string its helper case checks.
      // getLayoutId and getDataBinder agree only while the two stay identical.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/account_check_bill_detail_fragment_0", R.layout.account_check_bill_detail_fragment);
      sKeys.put("layout/account_check_bill_detail_item_0", R.layout.account_check_bill_detail_item);
      sKeys.put("layout/account_check_bill_fragment_0", R.layout.account_check_bill_fragment);
      sKeys.put("layout/account_check_bill_item_0", R.layout.account_check_bill_item);
      sKeys.put("layout/account_check_list_filter_fragment_0", R.layout.account_check_list_filter_fragment);
      sKeys.put("layout/account_check_list_fragment_0", R.layout.account_check_list_fragment);
      sKeys.put("layout/account_check_list_item_0", R.layout.account_check_list_item);
      sKeys.put("layout/address_fragment_0", R.layout.address_fragment);
      sKeys.put("layout/bill_account_dialog_0", R.layout.bill_account_dialog);
      sKeys.put("layout/bill_account_item_dialog_0", R.layout.bill_account_item_dialog);
      sKeys.put("layout/bill_account_item_show_dialog_0", R.layout.bill_account_item_show_dialog);
      sKeys.put("layout/bill_account_show_dialog_0", R.layout.bill_account_show_dialog);
      sKeys.put("layout/bill_back_bill_item_0", R.layout.bill_back_bill_item);
      sKeys.put("layout/bill_back_fragment_0", R.layout.bill_back_fragment);
      sKeys.put("layout/bill_back_product_fragment_0", R.layout.bill_back_product_fragment);
      sKeys.put("layout/bill_back_product_item_0", R.layout.bill_back_product_item);
      sKeys.put("layout/bill_back_r_bill_item_0", R.layout.bill_back_r_bill_item);
      sKeys.put("layout/bill_back_r_product_item_0", R.layout.bill_back_r_product_item);
      sKeys.put("layout/bill_back_r_sku_item_0", R.layout.bill_back_r_sku_item);
      sKeys.put("layout/bill_back_reference_filter_fragment_0", R.layout.bill_back_reference_filter_fragment);
      sKeys.put("layout/bill_back_reference_fragment_0", R.layout.bill_back_reference_fragment);
      sKeys.put("layout/bill_back_settlement_fragment_0", R.layout.bill_back_settlement_fragment);
      sKeys.put("layout/bill_back_sku_item_0", R.layout.bill_back_sku_item);
      sKeys.put("layout/bill_batch_fragment_0", R.layout.bill_batch_fragment);
      sKeys.put("layout/bill_batch_item_0", R.layout.bill_batch_item);
      sKeys.put("layout/bill_detail_fragment_0", R.layout.bill_detail_fragment);
      sKeys.put("layout/bill_detail_item_0", R.layout.bill_detail_item);
      sKeys.put("layout/bill_detail_sku_item_0", R.layout.bill_detail_sku_item);
      sKeys.put("layout/bill_done_dialog_0", R.layout.bill_done_dialog);
      sKeys.put("layout/bill_fragment_0", R.layout.bill_fragment);
      sKeys.put("layout/bill_item_0", R.layout.bill_item);
      sKeys.put("layout/bill_list_filter_fragment_0", R.layout.bill_list_filter_fragment);
      // "layout/bill_list_fragment_0" maps to R.layout.bill_list_fragment. getDataBinder turns
      // that layout id into local id 34 and builds BillListFragmentBindingImpl.
      sKeys.put("layout/bill_list_fragment_0", R.layout.bill_list_fragment);
      sKeys.put("layout/bill_list_item_0", R.layout.bill_list_item);
      sKeys.put("layout/bill_order_detail_fragment_0", R.layout.bill_order_detail_fragment);
      sKeys.put("layout/bill_order_detail_item_0", R.layout.bill_order_detail_item);
      sKeys.put("layout/bill_price_dialog_0", R.layout.bill_price_dialog);
      sKeys.put("layout/bill_price_sku_dialog_0", R.layout.bill_price_sku_dialog);
      sKeys.put("layout/bill_product_fragment_0", R.layout.bill_product_fragment);
      sKeys.put("layout/bill_product_item_0", R.layout.bill_product_item);
      sKeys.put("layout/bill_product_sale_item_0", R.layout.bill_product_sale_item);
      sKeys.put("layout/bill_product_sku_body_item_0", R.layout.bill_product_sku_body_item);
      sKeys.put("layout/bill_product_sku_fragment_0", R.layout.bill_product_sku_fragment);
      sKeys.put("layout/bill_product_sku_header_item_0", R.layout.bill_product_sku_header_item);
      sKeys.put("layout/bill_product_sku_unit_item_0", R.layout.bill_product_sku_unit_item);
      sKeys.put("layout/bill_reference_fragment_0", R.layout.bill_reference_fragment);
      sKeys.put("layout/bill_reference_item_0", R.layout.bill_reference_item);
      sKeys.put("layout/bill_reference_product_fragment_0", R.layout.bill_reference_product_fragment);
      sKeys.put("layout/bill_reference_product_item_0", R.layout.bill_reference_product_item);
      sKeys.put("layout/bill_settlement_fragment_0", R.layout.bill_settlement_fragment);
      sKeys.put("layout/bill_sku_item_0", R.layout.bill_sku_item);
      sKeys.put("layout/bill_sku_quantiy_dialog_0", R.layout.bill_sku_quantiy_dialog);
      sKeys.put("layout/book_fragment_0", R.layout.book_fragment);
      sKeys.put("layout/book_item_0", R.layout.book_item);
      sKeys.put("layout/classify_first_item_0", R.layout.classify_first_item);
      sKeys.put("layout/classify_fragment_0", R.layout.classify_fragment);
      sKeys.put("layout/classify_second_item_0", R.layout.classify_second_item);
      sKeys.put("layout/classify_second_title_0", R.layout.classify_second_title);
      sKeys.put("layout/classify_third_item_0", R.layout.classify_third_item);
      sKeys.put("layout/client_contact_fragment_0", R.layout.client_contact_fragment);
      sKeys.put("layout/client_contact_item_0", R.layout.client_contact_item);
      sKeys.put("layout/client_create_base_fragment_0", R.layout.client_create_base_fragment);
      sKeys.put("layout/client_create_extend_fragment_0", R.layout.client_create_extend_fragment);
      sKeys.put("layout/client_create_fragment_0", R.layout.client_create_fragment);
      sKeys.put("layout/client_detail_fragment_0", R.layout.client_detail_fragment);
      sKeys.put("layout/client_detail_item_0", R.layout.client_detail_item);
      sKeys.put("layout/client_extend_contact_item_0", R.layout.client_extend_contact_item);
      sKeys.put("layout/client_fragment_0", R.layout.client_fragment);
      sKeys.put("layout/client_item_0", R.layout.client_item);
      sKeys.put("layout/client_statement_account_fragment_0", R.layout.client_statement_account_fragment);
      sKeys.put("layout/client_statement_account_item_0", R.layout.client_statement_account_item);
      sKeys.put("layout/client_statement_filter_fragment_0", R.layout.client_statement_filter_fragment);
      sKeys.put("layout/client_statement_fragment_0", R.layout.client_statement_fragment);
      sKeys.put("layout/client_statement_owe_fragment_0", R.layout.client_statement_owe_fragment);
      sKeys.put("layout/client_statement_owe_item_0", R.layout.client_statement_owe_item);
      sKeys.put("layout/client_statement_sale_fragment_0", R.layout.client_statement_sale_fragment);
      sKeys.put("layout/client_statement_sale_item_0", R.layout.client_statement_sale_item);
      sKeys.put("layout/code_fragment_0", R.layout.code_fragment);
      sKeys.put("layout/collection_fragment_0", R.layout.collection_fragment);
      sKeys.put("layout/contact_edit_fragment_0", R.layout.contact_edit_fragment);
      sKeys.put("layout/contact_edit_item_0", R.layout.contact_edit_item);
      sKeys.put("layout/customer_fragment_0", R.layout.customer_fragment);
      sKeys.put("layout/customer_item_0", R.layout.customer_item);
      sKeys.put("layout/delivery_bill_item_0", R.layout.delivery_bill_item);
      sKeys.put("layout/delivery_detail_bill_item_0", R.layout.delivery_detail_bill_item);
      sKeys.put("layout/delivery_detail_product_item_0", R.layout.delivery_detail_product_item);
      sKeys.put("layout/delivery_detail_sku_item_0", R.layout.delivery_detail_sku_item);
      sKeys.put("layout/delivery_fragment_0", R.layout.delivery_fragment);
      sKeys.put("layout/delivery_manage_filter_fragment_0", R.layout.delivery_manage_filter_fragment);
      sKeys.put("layout/delivery_manage_fragment_0", R.layout.delivery_manage_fragment);
      sKeys.put("layout/delivery_manage_item_0", R.layout.delivery_manage_item);
      sKeys.put("layout/delivery_pick_bill_item_0", R.layout.delivery_pick_bill_item);
      sKeys.put("layout/delivery_pick_filter_fragment_0", R.layout.delivery_pick_filter_fragment);
      sKeys.put("layout/delivery_pick_fragment_0", R.layout.delivery_pick_fragment);
      sKeys.put("layout/delivery_pick_product_item_0", R.layout.delivery_pick_product_item);
      sKeys.put("layout/delivery_pick_sku_item_0", R.layout.delivery_pick_sku_item);
      sKeys.put("layout/delivery_process_fragment_0", R.layout.delivery_process_fragment);
      sKeys.put("layout/delivery_process_item_0", R.layout.delivery_process_item);
      sKeys.put("layout/delivery_product_item_0", R.layout.delivery_product_item);
      sKeys.put("layout/delivery_sku_item_0", R.layout.delivery_sku_item);
      sKeys.put("layout/delivery_way_fragment_0", R.layout.delivery_way_fragment);
      // Listed in alphabetical order, as in layoutIds. A HashMap ignores insertion order, so this
      // position has no effect on lookups.
      sKeys.put("layout/delivery_title_bar_0", R.layout.delivery_title_bar);
      sKeys.put("layout/dialog_area_0", R.layout.dialog_area);
      sKeys.put("layout/dialog_area_item_0", R.layout.dialog_area_item);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_function_0", R.layout.dialog_function);
      sKeys.put("layout/dialog_image_show_0", R.layout.dialog_image_show);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_menu_0", R.layout.dialog_menu);
      sKeys.put("layout/dialog_menu_item_0", R.layout.dialog_menu_item);
      sKeys.put("layout/dialog_menu_top_0", R.layout.dialog_menu_top);
      sKeys.put("layout/dialog_menu_top_item_0", R.layout.dialog_menu_top_item);
      sKeys.put("layout/dialog_number_0", R.layout.dialog_number);
      sKeys.put("layout/dialog_number_picker_0", R.layout.dialog_number_picker);
      sKeys.put("layout/dialog_select_0", R.layout.dialog_select);
      sKeys.put("layout/dialog_select_item_0", R.layout.dialog_select_item);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_toast_0", R.layout.dialog_toast);
      sKeys.put("layout/dialog_toast_quit_0", R.layout.dialog_toast_quit);
      sKeys.put("layout/dialog_toast_three_0", R.layout.dialog_toast_three);
      sKeys.put("layout/dialog_toast_two_0", R.layout.dialog_toast_two);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/fans_detail_fragment_0", R.layout.fans_detail_fragment);
      sKeys.put("layout/fans_fragment_0", R.layout.fans_fragment);
      sKeys.put("layout/fans_index_item_0", R.layout.fans_index_item);
      sKeys.put("layout/fans_item_0", R.layout.fans_item);
      sKeys.put("layout/feedback_fragment_0", R.layout.feedback_fragment);
      sKeys.put("layout/flow_layout_0", R.layout.flow_layout);
      sKeys.put("layout/function_item_0", R.layout.function_item);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_product_item_0", R.layout.home_product_item);
      sKeys.put("layout/home_search_fragment_0", R.layout.home_search_fragment);
      sKeys.put("layout/home_search_item_0", R.layout.home_search_item);
      sKeys.put("layout/image_pager_fragment_0", R.layout.image_pager_fragment);
      sKeys.put("layout/industry_done_fragment_0", R.layout.industry_done_fragment);
      sKeys.put("layout/industry_fragment_0", R.layout.industry_fragment);
      sKeys.put("layout/industry_item_0", R.layout.industry_item);
      sKeys.put("layout/industry_month_fragment_0", R.layout.industry_month_fragment);
      sKeys.put("layout/industry_month_item_0", R.layout.industry_month_item);
      sKeys.put("layout/inventory_batch_dialog_0", R.layout.inventory_batch_dialog);
      sKeys.put("layout/inventory_batch_fragment_0", R.layout.inventory_batch_fragment);
      sKeys.put("layout/inventory_batch_item_0", R.layout.inventory_batch_item);
      sKeys.put("layout/inventory_create_fragment_0", R.layout.inventory_create_fragment);
      sKeys.put("layout/inventory_create_item_0", R.layout.inventory_create_item);
      sKeys.put("layout/inventory_create_sku_item_0", R.layout.inventory_create_sku_item);
      sKeys.put("layout/inventory_detail_dialog_0", R.layout.inventory_detail_dialog);
      sKeys.put("layout/inventory_detail_fragment_0", R.layout.inventory_detail_fragment);
      sKeys.put("layout/inventory_detail_item_0", R.layout.inventory_detail_item);
      sKeys.put("layout/inventory_done_batch_item_0", R.layout.inventory_done_batch_item);
      sKeys.put("layout/inventory_done_detail_fragment_0", R.layout.inventory_done_detail_fragment);
      sKeys.put("layout/inventory_done_fragment_0", R.layout.inventory_done_fragment);
      sKeys.put("layout/inventory_done_product_item_0", R.layout.inventory_done_product_item);
      sKeys.put("layout/inventory_done_sku_item_0", R.layout.inventory_done_sku_item);
      sKeys.put("layout/inventory_filter_fragment_0", R.layout.inventory_filter_fragment);
      sKeys.put("layout/inventory_fragment_0", R.layout.inventory_fragment);
      sKeys.put("layout/inventory_item_0", R.layout.inventory_item);
      sKeys.put("layout/inventory_merge_fragment_0", R.layout.inventory_merge_fragment);
      sKeys.put("layout/inventory_merge_item_0", R.layout.inventory_merge_item);
      sKeys.put("layout/inventory_merge_key_dialog_0", R.layout.inventory_merge_key_dialog);
      sKeys.put("layout/inventory_product_fragment_0", R.layout.inventory_product_fragment);
      sKeys.put("layout/inventory_product_item_0", R.layout.inventory_product_item);
      sKeys.put("layout/list_test_bill_item_0", R.layout.list_test_bill_item);
      sKeys.put("layout/list_test_fragment_0", R.layout.list_test_fragment);
      sKeys.put("layout/list_test_product_item_0", R.layout.list_test_product_item);
      sKeys.put("layout/list_test_sku_item_0", R.layout.list_test_sku_item);
      sKeys.put("layout/location_fragment_0", R.layout.location_fragment);
      sKeys.put("layout/location_item_0", R.layout.location_item);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/logistics_fragment_0", R.layout.logistics_fragment);
      sKeys.put("layout/logistics_item_0", R.layout.logistics_item);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      // The key names main_tab_item, matching the tag that its case in bindLayouts151To200 checks
      // before constructing MainTabBinding.
      sKeys.put("layout/main_tab_item_0", R.layout.main_tab_item);
      // The shortest tag in the table; lookups need exact equality, so a bare "message" without
      // the "layout/" prefix and "_0" suffix returns 0.
      sKeys.put("layout/message_0", R.layout.message);
      sKeys.put("layout/more_fragment_0", R.layout.more_fragment);
      sKeys.put("layout/more_group_item_0", R.layout.more_group_item);
      sKeys.put("layout/more_tab_item_0", R.layout.more_tab_item);
      sKeys.put("layout/name_item_0", R.layout.name_item);
      sKeys.put("layout/online_sku_dialog_0", R.layout.online_sku_dialog);
      sKeys.put("layout/online_sku_item_0", R.layout.online_sku_item);
      sKeys.put("layout/other_fragment_0", R.layout.other_fragment);
      sKeys.put("layout/pass_fragment_0", R.layout.pass_fragment);
      sKeys.put("layout/person_fragment_0", R.layout.person_fragment);
      sKeys.put("layout/price_auto_copy_dialog_0", R.layout.price_auto_copy_dialog);
      sKeys.put("layout/print_bluetooth_fragment_0", R.layout.print_bluetooth_fragment);
      sKeys.put("layout/print_bluetooth_item_0", R.layout.print_bluetooth_item);
      sKeys.put("layout/print_bluetooth_preview_fragment_0", R.layout.print_bluetooth_preview_fragment);
      sKeys.put("layout/print_bluetooth_print_fragment_0", R.layout.print_bluetooth_print_fragment);
      sKeys.put("layout/print_bluetooth_print_item_0", R.layout.print_bluetooth_print_item);
      sKeys.put("layout/print_cloud_preview_fragment_0", R.layout.print_cloud_preview_fragment);
      sKeys.put("layout/print_cloud_server_dialog_0", R.layout.print_cloud_server_dialog);
      sKeys.put("layout/print_cloud_setting_fragment_0", R.layout.print_cloud_setting_fragment);
      sKeys.put("layout/print_cloud_setting_item_0", R.layout.print_cloud_setting_item);
      sKeys.put("layout/product_create_base_fragment_0", R.layout.product_create_base_fragment);
      sKeys.put("layout/product_create_extend_fragment_0", R.layout.product_create_extend_fragment);
      sKeys.put("layout/product_create_fragment_0", R.layout.product_create_fragment);
      sKeys.put("layout/product_create_image_item_0", R.layout.product_create_image_item);
      sKeys.put("layout/product_create_price_fragment_0", R.layout.product_create_price_fragment);
      sKeys.put("layout/product_create_price_item_0", R.layout.product_create_price_item);
      sKeys.put("layout/product_create_spu_fragment_0", R.layout.product_create_spu_fragment);
      sKeys.put("layout/product_create_spu_item_0", R.layout.product_create_spu_item);
      sKeys.put("layout/product_create_unit_fragment_0", R.layout.product_create_unit_fragment);
      sKeys.put("layout/product_delivery_price_dialog_0", R.layout.product_delivery_price_dialog);
      // Tag for product_detail_fragment. getDataBinder maps its layout id to 203 and constructs
      // ProductDetailBinding.
      sKeys.put("layout/product_detail_fragment_0", R.layout.product_detail_fragment);
      sKeys.put("layout/product_detail_image_item_0", R.layout.product_detail_image_item);
      sKeys.put("layout/product_detail_unit_item_0", R.layout.product_detail_unit_item);
      sKeys.put("layout/product_filter_item_0", R.layout.product_filter_item);
      sKeys.put("layout/product_report_fragment_0", R.layout.product_report_fragment);
      sKeys.put("layout/product_report_owe_fragment_0", R.layout.product_report_owe_fragment);
      sKeys.put("layout/product_report_owe_item_0", R.layout.product_report_owe_item);
      sKeys.put("layout/product_report_storage_fragment_0", R.layout.product_report_storage_fragment);
      sKeys.put("layout/product_report_storage_item_0", R.layout.product_report_storage_item);
      sKeys.put("layout/product_report_visitor_fragment_0", R.layout.product_report_visitor_fragment);
      sKeys.put("layout/product_report_visitor_item_0", R.layout.product_report_visitor_item);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/setting_item_0", R.layout.setting_item);
      sKeys.put("layout/settlement_client_fragment_0", R.layout.settlement_client_fragment);
      sKeys.put("layout/settlement_client_item_0", R.layout.settlement_client_item);
      sKeys.put("layout/settlement_create_fragment_0", R.layout.settlement_create_fragment);
      sKeys.put("layout/settlement_detail_fragment_0", R.layout.settlement_detail_fragment);
      sKeys.put("layout/settlement_detail_item_0", R.layout.settlement_detail_item);
      sKeys.put("layout/settlement_fragment_0", R.layout.settlement_fragment);
      sKeys.put("layout/settlement_item_0", R.layout.settlement_item);
      sKeys.put("layout/store_fragment_0", R.layout.store_fragment);
      sKeys.put("layout/tab_item_0", R.layout.tab_item);
      sKeys.put("layout/tab_sort_0", R.layout.tab_sort);
      sKeys.put("layout/title_select_item_0", R.layout.title_select_item);
      // "layout/toolbar_0" and "layout/toolbar_blue_0" are separate keys with separate layout ids.
      // Neither string is a prefix match for the other in HashMap lookup.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_blue_0", R.layout.toolbar_blue);
      sKeys.put("layout/transfer_confirm_fragment_0", R.layout.transfer_confirm_fragment);
      sKeys.put("layout/transfer_confirm_item_0", R.layout.transfer_confirm_item);
      sKeys.put("layout/transfer_confirm_sku_item_0", R.layout.transfer_confirm_sku_item);
      sKeys.put("layout/transfer_detail_fragment_0", R.layout.transfer_detail_fragment);
      sKeys.put("layout/transfer_detail_item_0", R.layout.transfer_detail_item);
      sKeys.put("layout/transfer_detail_sku_item_0", R.layout.transfer_detail_sku_item);
      sKeys.put("layout/transfer_filter_fragment_0", R.layout.transfer_filter_fragment);
      sKeys.put("layout/transfer_fragment_0", R.layout.transfer_fragment);
      sKeys.put("layout/transfer_item_0", R.layout.transfer_item);
      sKeys.put("layout/warehouse_bill_detail_fragment_0", R.layout.warehouse_bill_detail_fragment);
      sKeys.put("layout/warehouse_bill_detail_item_0", R.layout.warehouse_bill_detail_item);
      sKeys.put("layout/warehouse_bill_detail_sku_item_0", R.layout.warehouse_bill_detail_sku_item);
      sKeys.put("layout/warehouse_filter_fragment_0", R.layout.warehouse_filter_fragment);
      sKeys.put("layout/warehouse_fragment_0", R.layout.warehouse_fragment);
      sKeys.put("layout/warehouse_item_0", R.layout.warehouse_item);
      sKeys.put("layout/warehouse_product_detail_fragment_0", R.layout.warehouse_product_detail_fragment);
      sKeys.put("layout/warehouse_product_detail_item_0", R.layout.warehouse_product_detail_item);
      sKeys.put("layout/warehouse_product_detail_sku_item_0", R.layout.warehouse_product_detail_sku_item);
      // Last of the 248 entries, one for each layoutIds put. A layout added to layoutIds without a
      // line here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/web_fragment_0", R.layout.web_fragment);
    }
  }
}
