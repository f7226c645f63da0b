package com.dorlavio.chantingbook;

public final class R {
    public static final class array {
        public static final int chanting_en_text=0x7f050003;
        public static final int chanting_en_title=0x7f050001;
        public static final int chanting_th_text=0x7f050002;
        public static final int chanting_th_title=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int btn_pause=0x7f020001;
        public static final int btn_play=0x7f020002;
        public static final int btn_stop=0x7f020003;
        public static final int ic_action_search=0x7f020004;
        public static final int ic_chantingbook=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int list_item_bg=0x7f020007;
    }
    public static final class id {
        public static final int change_button=0x7f090009;
        public static final int chanting_button=0x7f09000c;
        public static final int chanting_text=0x7f090004;
        public static final int content=0x7f09000e;
        public static final int empty=0x7f090001;
        public static final int footer_bar=0x7f090005;
        public static final int label=0x7f090008;
        public static final int list=0x7f090000;
        public static final int menu_settings=0x7f09000f;
        public static final int merit_button=0x7f09000b;
        public static final int play_button=0x7f090006;
        public static final int preface_button=0x7f09000a;
        public static final int scroll_chanting_text=0x7f090003;
        public static final int stop_button=0x7f090007;
        public static final int title=0x7f09000d;
        public static final int title_chanting=0x7f090002;
    }
    public static final class layout {
        public static final int chantinglist=0x7f030000;
        public static final int chantingread=0x7f030001;
        public static final int list_item=0x7f030002;
        public static final int main=0x7f030003;
        public static final int preface=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int an_invitation_to_devas=0x7f040000;
        public static final int homage_to_the_buddha=0x7f040001;
        public static final int recollection_of_the_buddha_the_dhamma_and_the_sangha=0x7f040002;
        public static final int salutation_to_the_triple_gem=0x7f040003;
        public static final int spreading_loving_kindness_to_all_beings=0x7f040004;
        public static final int taking_the_five_precepts=0x7f040005;
        public static final int the_eight_victories_and_blessing=0x7f040006;
        public static final int the_three_refuges=0x7f040007;
        public static final int the_victors_cage=0x7f040008;
        public static final int transference_of_merits=0x7f040009;
    }
    public static final class string {
        public static final int an_invitation_to_devas_en_text=0x7f060033;
        public static final int an_invitation_to_devas_en_title=0x7f06001f;
        public static final int an_invitation_to_devas_th_text=0x7f060032;
        public static final int an_invitation_to_devas_th_title=0x7f06001e;
        public static final int app_name=0x7f060000;
        public static final int change_label=0x7f060003;
        public static final int chanting_en_label=0x7f060009;
        public static final int chanting_th_label=0x7f060006;
        public static final int homage_to_the_buddha_en_text=0x7f060025;
        public static final int homage_to_the_buddha_en_title=0x7f060011;
        public static final int homage_to_the_buddha_th_text=0x7f060024;
        public static final int homage_to_the_buddha_th_title=0x7f060010;
        public static final int menu_settings=0x7f060001;
        public static final int merit_en_label=0x7f060008;
        public static final int merit_en_text=0x7f06000d;
        public static final int merit_th_label=0x7f060005;
        public static final int merit_th_text=0x7f06000c;
        public static final int preface_en_label=0x7f060007;
        public static final int preface_en_text=0x7f06000b;
        public static final int preface_th_label=0x7f060004;
        public static final int preface_th_text=0x7f06000a;
        public static final int recollection_of_the_buddha_the_dhamma_and_the_sangha_en_text=0x7f060027;
        public static final int recollection_of_the_buddha_the_dhamma_and_the_sangha_en_title=0x7f060013;
        public static final int recollection_of_the_buddha_the_dhamma_and_the_sangha_th_text=0x7f060026;
        public static final int recollection_of_the_buddha_the_dhamma_and_the_sangha_th_title=0x7f060012;
        public static final int salutation_to_the_triple_gem_en_text=0x7f060023;
        public static final int salutation_to_the_triple_gem_en_title=0x7f06000f;
        public static final int salutation_to_the_triple_gem_th_text=0x7f060022;
        public static final int salutation_to_the_triple_gem_th_title=0x7f06000e;
        public static final int spreading_loving_kindness_to_all_beings_en_text=0x7f06002f;
        public static final int spreading_loving_kindness_to_all_beings_en_title=0x7f06001b;
        public static final int spreading_loving_kindness_to_all_beings_th_text=0x7f06002e;
        public static final int spreading_loving_kindness_to_all_beings_th_title=0x7f06001a;
        public static final int taking_the_five_precepts_en_text=0x7f06002b;
        public static final int taking_the_five_precepts_en_title=0x7f060017;
        public static final int taking_the_five_precepts_th_text=0x7f06002a;
        public static final int taking_the_five_precepts_th_title=0x7f060016;
        public static final int the_eight_victories_and_blessing_en_text=0x7f060031;
        public static final int the_eight_victories_and_blessing_en_title=0x7f06001d;
        public static final int the_eight_victories_and_blessing_th_text=0x7f060030;
        public static final int the_eight_victories_and_blessing_th_title=0x7f06001c;
        public static final int the_three_refuges_en_text=0x7f060029;
        public static final int the_three_refuges_en_title=0x7f060015;
        public static final int the_three_refuges_th_text=0x7f060028;
        public static final int the_three_refuges_th_title=0x7f060014;
        public static final int the_victors_cage_en_text=0x7f060035;
        public static final int the_victors_cage_en_title=0x7f060021;
        public static final int the_victors_cage_th_text=0x7f060034;
        public static final int the_victors_cage_th_title=0x7f060020;
        public static final int title_activity_chanting_book=0x7f060002;
        public static final int transference_of_merits_en_text=0x7f06002d;
        public static final int transference_of_merits_en_title=0x7f060019;
        public static final int transference_of_merits_th_text=0x7f06002c;
        public static final int transference_of_merits_th_title=0x7f060018;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
